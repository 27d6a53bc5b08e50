// Stand-in for the in-house framework (not the real one): a bar that sums up the marked rows.
package ru.dorrara.fx.form.controls.dsbar;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javafx.scene.control.Label;
import ru.dorrara.dataset.XXIDataSet;
import ru.dorrara.dataset.aggr.AggrFuncEnum;
import ru.dorrara.dataset.fx.DSFXAdapter;
import ru.dorrara.fx.form.controls.table.toolbar.AggregatorType;

public class DSInfoBar extends Label {
    private final List<String> columns = new ArrayList<>();
    private final List<AggrFuncEnum> functions = new ArrayList<>();
    private XXIDataSet<?> dataSet;

    public <T> void init(DSFXAdapter<T> adapter) {
        dataSet = adapter.getXXIDataSet();
        dataSet.marksProperty().addListener((o, a, b) -> update());
    }

    public void addAggregator(String column, AggrFuncEnum function, AggregatorType type, Object format, Object title) {
        columns.add(column);
        functions.add(function);
        update();
    }

    private void update() {
        StringBuilder text = new StringBuilder();
        List<?> marked = dataSet.getMarkedRows();
        for (int i = 0; i < columns.size(); i++) {
            if (functions.get(i) == AggrFuncEnum.COUNT) {
                text.append("Отмечено: ").append(marked.size()).append("   ");
            } else {
                BigDecimal sum = BigDecimal.ZERO;
                for (Object row : marked) {
                    Object v = DSFXAdapter.value(row, columns.get(i));
                    if (v != null) sum = sum.add(new BigDecimal(v.toString()));
                }
                text.append(columns.get(i)).append(": ").append(String.format("%,.2f", sum)).append("   ");
            }
        }
        setText(text.toString());
    }
}
