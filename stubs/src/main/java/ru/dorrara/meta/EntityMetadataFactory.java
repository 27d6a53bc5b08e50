// Stand-in for the in-house framework (not the real one): the @Column properties of an entity.
package ru.dorrara.meta;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.persistence.Column;
import javax.persistence.Id;
import javax.persistence.Transient;

public class EntityMetadataFactory {
    public static class EntityMetaData<T> {
        private final Map<String, IEntityProperty<T, ?>> properties = new LinkedHashMap<>();

        public Map<String, IEntityProperty<T, ?>> getPropertiesMap() {
            return properties;
        }
    }

    public static <T> EntityMetaData<T> getEntityMetaData(Class<T> c) {
        EntityMetaData<T> md = new EntityMetaData<>();
        for (Method g : c.getMethods()) {
            if (g.getAnnotation(Column.class) == null) continue;
            md.properties.put(g.getAnnotation(Column.class).name(), new IEntityProperty<T, Object>() {
                public boolean isTransient() {
                    return g.getAnnotation(Transient.class) != null;
                }

                public boolean isId() {
                    return g.getAnnotation(Id.class) != null;
                }

                public Object invokeGetter(T entity) {
                    try {
                        return g.invoke(entity);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                }

                public void invokeSetter(T entity, Object value) {
                    try {
                        c.getMethod("s" + g.getName().substring(1), g.getReturnType()).invoke(entity, value);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                }
            });
        }
        return md;
    }
}
