/*
 * Fills the account-audit tab of a ViewAudCusController. It shows a list of account columns and,
 * beneath it, the audited column changes for table 301, newest first. The changes are narrowed by
 * two links: one on the parent's current row through three account keys, the other on the current
 * column through ID_FIELD. Everything depends on the parent controller, so initialize does
 * nothing, and init must run before activate.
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

public class AuAccController implements Initializable {
	
	@FXML
	private JInvTable<PVAuVAccColumn> V_AU_VACC_COLUMN; 	
	@FXML
	private JInvTableColumn<PVAuVAccColumn, String> COLUMN_NAME;
	@FXML
	private JInvTable<PVAuActColumnAcc> V_AU_ACT_COLUMN;		
	@FXML
	private JInvTableColumn<PVAuActColumnAcc, String> C_TYPE;
	@FXML
	private ActInfoController aiController;
	
	private final XXIDataSet<PVAuVAccColumn> dsV_AU_VACC_COLUMN = new XXIDataSet<>();
	private final XXIDataSet<PVAuActColumnAcc> dsV_AU_ACT_COLUMN = new XXIDataSet<>();

	@Override
	public void initialize(URL location, ResourceBundle resources) {
	}
	
	private void initDataSet(ViewAudCusController viewAud) throws Exception {
		dsV_AU_VACC_COLUMN.setTaskContext(viewAud.getTaskContext());
		dsV_AU_VACC_COLUMN.setRowClass(PVAuVAccColumn.class);

		dsV_AU_ACT_COLUMN.setTaskContext(viewAud.getTaskContext());
		dsV_AU_ACT_COLUMN.setRowClass(PVAuActColumnAcc.class);
		// Only audit rows of table 301 are selected.
		dsV_AU_ACT_COLUMN.setWherePredicat("I_Table=301");
		dsV_AU_ACT_COLUMN.setOrderBy("D_Create DESC");			
		// Joins on account number, currency and IDSMR. Auto-requery is off, so changing the parent
		// row does not reload this table; activate does.
		new DataLinkBuilder()
				.source(viewAud.dsV_AU_ACT_CUS)
				.destination(dsV_AU_ACT_COLUMN)
				.joinColumn(PAudCus::getCACCACC, "CACCACC")
				.joinColumn(PAudCus::getCACCCUR, "CACCCUR")
				.joinColumn(PAudCus::getIDSMR, "IDSMR")
				.autoRequery(false)
				.build();

		// The current column row's ID_FIELD filters the changes by I_FIELD.
		DataLinkBuilder.linkDataSet(dsV_AU_VACC_COLUMN, dsV_AU_ACT_COLUMN,
				PVAuVAccColumn::getID_FIELD, "I_FIELD");
	}

	protected void init(ViewAudCusController viewAud) throws Exception {
		initDataSet(viewAud);
		
	    DSFXAdapter<PVAuVAccColumn> dsfx = DSFXAdapter.bind(dsV_AU_VACC_COLUMN, V_AU_VACC_COLUMN);					
		// The filter gets the parent form's name and the table key.
		dsfx.setEnableFilter(true, viewAud.getName(), "V_AU_VACC_COLUMN");			
		// The tooltip text is read from the row's COMMENTS when the tooltip is shown.
		COLUMN_NAME.setCellRenderer((cell, val) -> cell.setTooltip(new JInvTooltipValue(()-> cell.getTableRow().getItem().getCOMMENTS())));

		// The adapter is passed to aiController so it can show details of the current change row.
		DSFXAdapter<PVAuActColumnAcc> dsfxAct = DSFXAdapter.bind(dsV_AU_ACT_COLUMN, V_AU_ACT_COLUMN);					
		C_TYPE.setCellRenderer(new CTypeCellRenderer<>());		
		aiController.init(dsfxAct);		
	}

	/**
	 * On the first call the column list is still empty, so it is queried. On later calls only the
	 * change table is re-queried for the parent's current account.
	 */
	protected void activate() {  
		if (dsV_AU_VACC_COLUMN.isEmpty()){
			V_AU_VACC_COLUMN.executeQuery();
		} else {
			V_AU_ACT_COLUMN.executeQuery();
		}
		// Focus is requested after the current event finishes.
		Platform.runLater(V_AU_VACC_COLUMN::requestFocus);
	}
}
