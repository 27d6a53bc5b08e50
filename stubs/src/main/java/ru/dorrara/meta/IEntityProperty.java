// Stand-in for the in-house framework (not the real one): one property of an entity.
package ru.dorrara.meta;

public interface IEntityProperty<T, V> {
    boolean isTransient();

    boolean isId();

    V invokeGetter(T entity);

    void invokeSetter(T entity, V value);
}
