// Stand-in for the in-house framework (not the real one): the names of customers and accounts,
// read from CUS and ACC.
package ru.dorrara.bicomp.stringconverter;

import java.sql.SQLException;

import javafx.util.StringConverter;
import ru.dorrara.bicomp.util.AccountId;
import ru.dorrara.fx.form.AbstractBaseController;
import ru.dorrara.sys.Auditing;

public class BiCompStringConverter {
    public static StringConverter<Long> forCusNum(AbstractBaseController c) {
        return converter(c, "select CCUSNAME from CUS where ICUSNUM = ?");
    }

    public static StringConverter<AccountId> forAccNumCur(AbstractBaseController c) {
        StringConverter<Object> names = converter(c, "select CACCNAME from ACC where CACCACC = ? and CACCCUR = ?");
        return new StringConverter<>() {
            @Override
            public String toString(AccountId a) {
                return names.toString(new Object[]{a.getAcc(), a.getCur()});
            }

            @Override
            public AccountId fromString(String s) {
                return null;
            }
        };
    }

    private static <T> StringConverter<T> converter(AbstractBaseController c, String sql) {
        return new StringConverter<>() {
            @Override
            public String toString(T key) {
                try {
                    Object name = Auditing.one(c.getTaskContext().getConnection(), sql, key instanceof Object[] ? (Object[]) key : new Object[]{key});
                    return name == null ? "" : name.toString();
                } catch (SQLException e) {
                    return e.getMessage();
                }
            }

            @Override
            public T fromString(String s) {
                return null;
            }
        };
    }
}
