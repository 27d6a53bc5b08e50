/*
 * Drives the detail panel of the customer audit form, where one table lists audited column names
 * and another lists per-field change records, each fed by its own XXIDataSet. The parent
 * ViewAudCusController must call init once and then activate each time the panel is shown. init
 * configures and links the data sets, fits the FOR_ERROR column to the user's granted actions and
 * binds the tables. Field records follow two selections: the selected customer action in the
 * parent's set, matched by I_NUM, and the selected column name, whose ID_FIELD is matched against
 * I_FIELD.
 */
package ru.dorrara.fxaud.audcus;

import java.net.URL;
import java.util.ResourceBundle;

import javafx.application.Platform;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;

import ru.dorrara.dataset.DataLinkBuilder;
import ru.dorrara.dataset.XXIDataSet;
import ru.dorrara.dataset.fx.DSFXAdapter;
import ru.dorrara.fx.form.controls.JInvTable;
import ru.dorrara.fx.form.controls.JInvTableColumn;
import ru.dorrara.fx.form.controls.JInvTooltipValue;
import ru.dorrara.fxaud.util.ActInfoController;
import ru.dorrara.fxaud.util.CTypeCellRenderer;

/**
 * Контроллер формы таблиц для детальной информации
 */
public class AuCusController implements Initializable
{
    /*
     * tables and their columns
     */
    @FXML private JInvTable<PVAuVCusColumn> V_AU_VCUS_COLUMN;
    @FXML private JInvTableColumn<PVAuVCusColumn, String> COLUMN_NAME;

    @FXML private JInvTable<PVAuActColumn> V_AU_ACT_COLUMN;
    @FXML private JInvTableColumn<PVAuActColumn, String> C_TYPE;
    @FXML private JInvTableColumn<PVAuActColumn, Boolean> FOR_ERROR;

    /**
     * Injected by FXMLLoader from a nested include through the fx:id plus "Controller" naming
     * rule, and handed the field-record adapter at the end of init.
     */
    @FXML private ActInfoController aiController;

    // data sets
    private final XXIDataSet<PVAuVCusColumn> dsV_AU_VCUS_COLUMN = new XXIDataSet<>();
    private final XXIDataSet<PVAuActColumn> dsV_AU_ACT_COLUMN = new XXIDataSet<>();

    @Override
    public void initialize(URL location, ResourceBundle resources)
    {

    }

    /**
     * Both sets share the parent's task context. The field-record set is held to the fixed
     * I_Table=300 predicate and sorted by D_Create descending, so the newest changes come first.
     */
    private void initDataSet(ViewAudCusController viewAud) throws Exception
    {
        // Column names of table
        dsV_AU_VCUS_COLUMN.setTaskContext(viewAud.getTaskContext());
        dsV_AU_VCUS_COLUMN.setRowClass(PVAuVCusColumn.class);

        // Column data
        dsV_AU_ACT_COLUMN.setTaskContext(viewAud.getTaskContext());
        dsV_AU_ACT_COLUMN.setRowClass(PVAuActColumn.class);
        dsV_AU_ACT_COLUMN.setWherePredicat("I_Table=300");
        dsV_AU_ACT_COLUMN.setOrderBy("D_Create DESC");

        // The detail key is the I_NUM column, compared with getI_NUM of the selected PAudCus row
        // in the parent's dsV_AU_ACT_CUS.
        DataLinkBuilder.linkDataSet(viewAud.dsV_AU_ACT_CUS, dsV_AU_ACT_COLUMN, PAudCus::getI_NUM, "I_NUM", false);
        DataLinkBuilder.linkDataSet(dsV_AU_VCUS_COLUMN, dsV_AU_ACT_COLUMN, PVAuVCusColumn::getID_FIELD, "I_FIELD");
    }

    /**
     * Must run after FXML injection, because it configures the data sets before DSFXAdapter binds
     * them to their tables.
     */
    protected void init(ViewAudCusController viewAud) throws Exception
    {
        initDataSet(viewAud);

        // Without ACCESS_FOR_ERROR the FOR_ERROR column is taken out of the table, so these users
        // never see it.
        if (!viewAud.options.isAction(POptions.ACCESS_FOR_ERROR))
        {
            V_AU_ACT_COLUMN.getColumns().remove(FOR_ERROR);
        }

        // Name of column
        DSFXAdapter<PVAuVCusColumn> dsfx = DSFXAdapter.bind(dsV_AU_VCUS_COLUMN, V_AU_VCUS_COLUMN);
        dsfx.setEnableFilter(true, viewAud.getName(), "V_AU_VCUS_COLUMN");
        // The supplier reads the cell's current row item each time it is called, instead of
        // capturing COMMENTS when the renderer runs.
        COLUMN_NAME.setCellRenderer((cell, val) ->
                cell.setTooltip(new JInvTooltipValue(() -> cell.getTableRow().getItem().getCOMMENTS())));

        // Data of column
        DSFXAdapter<PVAuActColumn> dsfxAct = DSFXAdapter.bind(dsV_AU_ACT_COLUMN, V_AU_ACT_COLUMN);
        C_TYPE.setCellRenderer(new CTypeCellRenderer<>());

        // Edit rights are checked on their own. If ACCESS_FOR_ERROR was not granted, the column
        // has already been removed from the table.
        if(viewAud.options.isAction(POptions.ACCESS_FOR_ERROR_EDIT)) FOR_ERROR.setEditable(true);

        // load act info columns
        aiController.init(dsfxAct);
    }

    /**
     * For example, on the first call the column-name set is empty, so only that table is queried.
     * On later calls it holds rows, so only the field-record table is queried again.
     */
    protected void activate()
    {
        if (dsV_AU_VCUS_COLUMN.isEmpty()) V_AU_VCUS_COLUMN.executeQuery();
        else V_AU_ACT_COLUMN.executeQuery();

        // runLater defers the focus request until the current FX event has been handled.
        Platform.runLater(V_AU_VCUS_COLUMN::requestFocus);
    }
}
