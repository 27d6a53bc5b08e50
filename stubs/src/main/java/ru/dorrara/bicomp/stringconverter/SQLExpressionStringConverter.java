// Stand-in for the in-house framework (not the real one): shows a value as the TEXT column of a
// named SQL expression given :value.
package ru.dorrara.bicomp.stringconverter;

import java.net.URL;
import java.util.function.Function;

import javafx.util.StringConverter;
import ru.dorrara.bicomp.util.ParamMap;
import ru.dorrara.db.expr.SQLExpressionException;
import ru.dorrara.fx.form.AbstractBaseController;

public class SQLExpressionStringConverter extends StringConverter<Object> {
    private final AbstractBaseController controller;
    private final URL url;
    private final String name;
    private Function<Object, Object> value = v -> v;

    public SQLExpressionStringConverter(AbstractBaseController controller, String name, Function<Object, Object> value) {
        this(controller, ParamMap.getPlsqlUrl(controller.getClass()), name);
        this.value = value;
    }

    public SQLExpressionStringConverter(AbstractBaseController controller, URL url, String name) {
        this.controller = controller;
        this.url = url;
        this.name = name;
    }

    @Override
    public String toString(Object object) {
        ParamMap m = new ParamMap().add("value", value.apply(object));
        try {
            m.exec(controller.getTaskContext(), url, name);
        } catch (SQLExpressionException e) {
            return e.getMessage();
        }
        return m.getString("text");
    }

    @Override
    public Object fromString(String text) {
        return text;
    }
}
