/*
 * Fills the attached-objects audit tab of a ViewAudCusController. initDataSet builds a where
 * predicate from the parent's parameters: a customer number selects table 303, or, when there is
 * none, an account id selects table 304 by account, currency and IDSMR. With neither, no predicate
 * or order is set, and activate never queries. init also drops the number and account columns when
 * a predicate fixes them, then binds the table, its renderers and the detail panel.
 */
package ru.dorrara.fxaud.audcus;

import java.net.URL;
import java.util.ResourceBundle;

import javafx.application.Platform;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;

import ru.dorrara.bicomp.tablecolumn.JInvTableColumnAccountNum;
import ru.dorrara.bicomp.tablecolumn.JInvTableColumnBiComp;
import ru.dorrara.dataset.XXIDataSet;
import ru.dorrara.dataset.fx.DSFXAdapter;
import ru.dorrara.fx.form.controls.JInvTable;
import ru.dorrara.fx.form.controls.JInvTableColumn;
import ru.dorrara.fxaud.util.ActInfoController;
import ru.dorrara.fxaud.util.CTypeCellRenderer;
import ru.dorrara.fxaud.util.ObgCellRenderer;
import ru.dorrara.utils.S;

public class AuAttachObgController implements Initializable {
	
	@FXML
	private JInvTable<PVAuAttachObg> V_AU_ATTACH_OBG;
	@FXML
	private JInvTableColumn<PVAuAttachObg, String> V_AU_ATTACH_OBG$C_TYPE;
	@FXML
	private JInvTableColumn<PVAuAttachObg, String> V_AU_ATTACH_OBG$C_NEWDATA;
	@FXML
	private JInvTableColumn<PVAuAttachObg, String> V_AU_ATTACH_OBG$C_OLDDATA;
	@FXML
	private JInvTableColumnBiComp<PVAuAttachObg, Long> I_NUM;
	@FXML
	private JInvTableColumnAccountNum<PVAuAttachObg, String> CACCACC; 
	@FXML
	private JInvTableColumnBiComp<PVAuAttachObg, String> CACCCUR;
	@FXML
	private JInvTableColumnBiComp<PVAuAttachObg, String> IDSMR;
	@FXML
	private ActInfoController aiObgController;	
	
	private final XXIDataSet<PVAuAttachObg> dsV_AU_ATTACH_OBG = new XXIDataSet<>();
	
	@Override
	public void initialize(URL location, ResourceBundle resources) {
	}
		
	private void initDataSet(ViewAudCusController viewAudCus) throws Exception {
		dsV_AU_ATTACH_OBG.setTaskContext(viewAudCus.getTaskContext());
		dsV_AU_ATTACH_OBG.setRowClass(PVAuAttachObg.class);
		String wp = null;
		if (viewAudCus.getParameterCusNum() != null) {
			// Customer number 123 gives "I_Num=123 AND I_Table=303".
			wp = String.format("I_Num=%s AND I_Table=%s", viewAudCus.getParameterCusNum(), 303);
		} else if (viewAudCus.getParameterAccountId() != null) {
			// Each account part goes through quote, so the value A'B becomes 'A''B' in the
			// predicate.
			wp = String.format("cAccAcc='%s' AND cAccCur='%s' AND IDSmr='%s' AND I_Table=%s",  
					quote(viewAudCus.getParameterAccountId().getAcc()), quote(viewAudCus.getParameterAccountId().getCur()), quote(viewAudCus.getParameterAccountId().getIDSmr()), 304);
		}
	
		if (wp != null) {
			dsV_AU_ATTACH_OBG.setWherePredicat(wp);
			dsV_AU_ATTACH_OBG.setOrderBy("D_CREATE DESC");
		}
	}

	// Экранирует апострофы для подстановки значения в SQL-литерал
	private static String quote(Object value) {
		return String.valueOf(value).replace("'", "''");
	}

	/**
	 * Removes each given column from the table. A column already gone leaves the list unchanged.
	 */
	private void removeColumns(JInvTableColumn<?, ?>... cols) {
		for (JInvTableColumn<?, ?> c : cols) {
			V_AU_ATTACH_OBG.getColumns().remove(c);
		} 
	}

	protected void init(ViewAudCusController viewAudCus) throws Exception {
		initDataSet(viewAudCus);

		// Uses the same test as initDataSet: these columns are dropped whenever a predicate was
		// built.
		if (viewAudCus.getParameterCusNum() != null || viewAudCus.getParameterAccountId() != null) {		
			removeColumns(I_NUM, CACCACC, CACCCUR, IDSMR);
		}
		DSFXAdapter<PVAuAttachObg> dsfxObg = DSFXAdapter.bind(dsV_AU_ATTACH_OBG, V_AU_ATTACH_OBG);
		dsfxObg.setEnableFilter(true, viewAudCus.getName(), "V_AU_ATTACH_OBG");
		V_AU_ATTACH_OBG$C_TYPE.setCellRenderer(new CTypeCellRenderer<>());			
		// New and old values share one renderer type, each column with its own instance.
		V_AU_ATTACH_OBG$C_NEWDATA.setCellRenderer(new ObgCellRenderer<>());
		V_AU_ATTACH_OBG$C_OLDDATA.setCellRenderer(new ObgCellRenderer<>());		
		aiObgController.init(dsfxObg);		
	}

	/**
	 * Queries only once, and only when a predicate exists: later calls find rows already loaded,
	 * and an unfiltered tab is never queried.
	 */
	protected void activate() {  		
		if (dsV_AU_ATTACH_OBG.isEmpty() && S.isNotNullOrEmpty(dsV_AU_ATTACH_OBG.getWherePredicat())) {
			V_AU_ATTACH_OBG.executeQuery();
		}
		Platform.runLater(V_AU_ATTACH_OBG::requestFocus);
	}
		
}
