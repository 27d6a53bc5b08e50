/*
 * Shows the audit of changes for a customer or an account, chosen by the init parameters ICUSNUM
 * or ACCOUNT_ID (or CACCACC, CACCCUR and IDSMR). The mode sets the where predicate on the
 * V_AU_ACT_CUS dataset, the window title, which columns and tabs remain and the report used for
 * printing. init must run first: it loads options, checks audit access, configures the master
 * dataset and links the per-row column-change dataset to it by I_ID, binds both to tables and sets
 * up the child tab controllers. With a customer or account given, data is queried at once;
 * otherwise no query is issued here.
 */
package ru.dorrara.fxaud.audcus;

import java.security.AccessControlException;
import java.util.Objects;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

import javafx.application.Platform;
import javafx.event.Event;
import javafx.fxml.FXML;
import javafx.scene.control.SplitPane;
import javafx.scene.control.Tab;
import javafx.util.StringConverter;

import ru.dorrara.bicomp.action.JInvButtonPrint;
import ru.dorrara.bicomp.action.StopExecuteActionBiCompException;
import ru.dorrara.bicomp.fxreport.ApReport;
import ru.dorrara.bicomp.pref.PreferencesWorker;
import ru.dorrara.bicomp.stringconverter.BiCompStringConverter;
import ru.dorrara.bicomp.stringconverter.SQLExpressionStringConverter;
import ru.dorrara.bicomp.tablecolumn.JInvTableColumnAccountNum;
import ru.dorrara.bicomp.tablecolumn.JInvTableColumnBiComp;
import ru.dorrara.bicomp.util.AccountId;
import ru.dorrara.dataset.DataLinkBuilder;
import ru.dorrara.dataset.XXIDataSet;
import ru.dorrara.dataset.fx.DSFXAdapter;
import ru.dorrara.fx.form.JInvFXBrowserController;
import ru.dorrara.fx.form.controls.JInvTable;
import ru.dorrara.fx.form.controls.JInvTableColumn;
import ru.dorrara.fx.form.controls.JInvTooltipValue;
import ru.dorrara.fxaud.util.ActInfoController;
import ru.dorrara.fxaud.util.CTypeCellRenderer;

public class ViewAudCusController extends JInvFXBrowserController {

	/**
	 * ru.dorrara.fxaud.audcus.ViewAudCusController - Аудит измений по контрагенту
	 */

	@FXML
	private JInvTable<PAudCus> tbV_AU_ACT_CUS;
	@FXML
	private JInvTableColumn<PAudCus, String> C_TYPE;
	@FXML
	private JInvTableColumnBiComp<PAudCus, Long> I_NUM;
	@FXML
	private JInvTableColumnAccountNum<PAudCus, String> CACCACC;
	@FXML
	private JInvTableColumnBiComp<PAudCus, String> CACCCUR;
	@FXML
	private JInvTableColumnBiComp<PAudCus, String> IDSMR;
	@FXML
	private JInvTable<PVAuColumn> V_AU_COLUMN;
	@FXML
	private JInvTableColumn<PVAuColumn, String> C_FIELD;
	@FXML
	private JInvTableColumn<PVAuColumn, String> C_NEWDATA;

	@FXML
	private ActInfoController aiController;
	@FXML
	private AuAttachObgController obgController;
	@FXML
	private AuCusController cusController;
	@FXML
	private AuAccController accController;

	@FXML
	private SplitPane spAudCus;
	@FXML
	private Tab tabCus;
	@FXML
	private Tab tabAcc;

	/**
	 * Master dataset of audit actions; its current row drives the detail dataset and the print
	 * parameters.
	 */
	protected final XXIDataSet<PAudCus> dsV_AU_ACT_CUS = new XXIDataSet<>();
	/**
	 * Detail rows for the current action, refilled through the I_ID link built in initDataSet.
	 */
	private final XXIDataSet<PVAuColumn> dsV_AU_COLUMN = new XXIDataSet<>();

	/**
	 * Filled by PreferencesWorker.load in init and read for the access check and ACCESS_FULL_ACC,
	 * so it must be loaded before initDataSet.
	 */
	protected final POptions options = new POptions();

	/**
	 * Returns ICUSNUM only when it is a Long; any other type, such as an Integer 5, counts as
	 * absent.
	 */
	protected Long getParameterCusNum() {
		Object cusnum = getInitParameter("ICUSNUM");
		if(cusnum != null && cusnum instanceof Long) return (Long) cusnum;
		else return null;
	}
	
	/**
	 * Prefers a ready AccountId; otherwise builds one from the CACCACC and CACCCUR strings plus
	 * IDSMR and stores it under ACCOUNT_ID, so later calls take the first branch. Both account
	 * strings must be Strings, else null is returned.
	 */
	protected AccountId getParameterAccountId() {
		Object acc = getInitParameter("ACCOUNT_ID");
		if(acc != null && acc instanceof AccountId) return (AccountId) acc;
		else {
			Object acc_num = getInitParameter("CACCACC");
			Object acc_cur = getInitParameter("CACCCUR");

			if (acc_num != null && acc_num instanceof String && acc_cur != null && acc_cur instanceof String) {

				// IDSMR may be absent, in which case null is passed for it.
				setInitParameter("ACCOUNT_ID", new AccountId((String) acc_num, (String) acc_cur, (String) getInitParameter("IDSMR")));
				return (AccountId) getInitParameter("ACCOUNT_ID");
			} else return null;
		}
	}
	
	/**
	 * Must run after options are loaded, since the account restriction below reads
	 * ACCESS_FULL_ACC.
	 */
	private void initDataSet() throws Exception {
		dsV_AU_ACT_CUS.setTaskContext(getTaskContext());
		dsV_AU_ACT_CUS.setRowClass(PAudCus.class);
		
		C_FIELD.setShowInFilter(false);
		
		// У родительской таблицы устанавливаем условия безусловного ограничения выборки
		StringBuilder wp = new StringBuilder();
		
		// Customer mode wins when both parameters are set: ICUSNUM 123 gives I_Num=123 AND
		// I_Table=300, and the account branch is skipped.
		if(getParameterCusNum() != null) {
			wp.append(String.format("I_Num=%s AND I_Table=%s", getParameterCusNum(), 300));
		} else if(getParameterAccountId() != null) {
			// Each account part goes through sqlLiteral before being quoted, so an embedded
			// apostrophe is doubled instead of ending the literal.
			wp.append(String.format("cAccAcc='%s' AND cAccCur='%s' AND IDSmr='%s' AND I_Table=%s", sqlLiteral(getParameterAccountId().getAcc()), sqlLiteral(getParameterAccountId().getCur()), sqlLiteral(getParameterAccountId().getIDSmr()), 301));
		}
		// This restriction also applies in account mode; only a customer number or option ACCESS_FULL_ACC
		// lifts it.
		if(!options.isAction(POptions.ACCESS_FULL_ACC) && getParameterCusNum() == null) {
			// In account mode the restriction is appended with AND; with no parameters it becomes
			// the whole predicate.
			if(wp.length() != 0) wp.append(" AND ");
			wp.append("(caccacc is null or (caccacc,cacccur,idsmr)in(Select X.cACCacc,X.cACCcur,X.idsmr from xACC X))");
		} 
		
		// An empty builder leaves the dataset unrestricted, which happens only with no parameters
		// and ACCESS_FULL_ACC granted.
		if(wp.length() != 0) dsV_AU_ACT_CUS.setWherePredicat(wp.toString());

		// Newest actions first only in customer or account mode.
		if(getParameterCusNum() != null || getParameterAccountId() != null) dsV_AU_ACT_CUS.setOrderBy("D_Create DESC");
		
		dsV_AU_COLUMN.setTaskContext(getTaskContext());
		dsV_AU_COLUMN.setRowClass(PVAuColumn.class);
		// The detail dataset follows the master's current row, matching the row's I_ID against the
		// I_ID column.
		DataLinkBuilder.linkDataSet(dsV_AU_ACT_CUS, dsV_AU_COLUMN, (d) -> d.getI_ID(), "I_ID");
	}

	/**
	 * Doubles single quotes, so a'b becomes a''b; a null value becomes the text null.
	 */
	private static String sqlLiteral(Object val) {
		return String.valueOf(val).replace("'", "''");
	}

	private void removeColumns(JInvTableColumn<?, ?>... cols) {
		double dw = 0, dp;
		for(JInvTableColumn<?, ?> c : cols) {
			dw += c.getPrefWidth();
			tbV_AU_ACT_CUS.getColumns().remove(c);
		}
		// Scales the first divider by the removed width's share of the pane: 200 px removed from a
		// 1000 px pane with the divider at 0.6 gives 0.12, applied later on the FX thread.
		dp = dw / spAudCus.getWidth() * spAudCus.getDividerPositions()[0];
		Platform.runLater(() -> spAudCus.setDividerPosition(0, dp));
		// C_NEWDATA takes 95% of its own width plus the freed width: 300 plus 200 gives 475.
		dw += C_NEWDATA.getPrefWidth(); C_NEWDATA.setPrefWidth(0.95 * dw);	
	}
	
	protected void init() throws Exception {

		// The name also keys the saved filter set up on the table below.
		setName("AUD_CUS");
		PreferencesWorker.load(getTaskContext(), options);

		// With the literal first, a null setting compares unequal, so only exactly 1 grants
		// access.
		if(!Objects.equals(1L, options.getAccessAudit()))
			throw new AccessControlException(getBundleString("ERROR.ACCESS_DENIED", getTaskContext().getUserName()));
		
		if(getParameterCusNum() != null) {
			setTitle(getBundleString("VIEW.TITLE_CUS", getParameterCusNum(), BiCompStringConverter.forCusNum(this).toString(getParameterCusNum())));
		} else if(getParameterAccountId() != null) {
			setTitle(getBundleString("VIEW.TITLE_ACC", getParameterAccountId(), BiCompStringConverter.forAccNumCur(this).toString(getParameterAccountId())));
		}

		// Runs after options and title are set and before binding, so the table is bound to an
		// already configured dataset.
		initDataSet();
		
		// These columns identify the customer or account, which is fixed in either mode, so their
		// width goes to the split pane and C_NEWDATA.
		if(getParameterCusNum() != null || getParameterAccountId() != null) removeColumns(I_NUM, CACCACC, CACCCUR, IDSMR);

		DSFXAdapter<PAudCus> dsfx = DSFXAdapter.bind(dsV_AU_ACT_CUS, tbV_AU_ACT_CUS);
		dsfx.setEnableFilter(true, getName(), "V_AU_ACT_CUS");
		
		C_TYPE.setCellRenderer(new CTypeCellRenderer<PAudCus>());
		
		DSFXAdapter.bind(dsV_AU_COLUMN, V_AU_COLUMN);
		
		// тултип для C_FIELD
		C_FIELD.setCellRenderer((cell, val) -> {
			// The converter is given the row's I_FIELD as its argument, so the tooltip shows the
			// cell value alongside text from Get_AuColumn_Comment for that field.
			StringConverter<?> sc = new SQLExpressionStringConverter(this, "Get_AuColumn_Comment", (Function<Object, Object>) o -> cell.getTableRow().getItem().getI_FIELD());
			cell.setTooltip(new JInvTooltipValue(() -> val, (BooleanSupplier) null, (StringConverter) sc));
		});
		
		initToolBar();
		
		aiController.init(dsfx);
		obgController.init(this);
		// Account mode drops the customer tab and customer mode drops the account tab; a removed
		// tab's controller is never initialised, and with neither parameter both are.
		if(getParameterAccountId() != null) tabCus.getTabPane().getTabs().remove(tabCus); else cusController.init(this);
		if(getParameterCusNum() != null) tabAcc.getTabPane().getTabs().remove(tabAcc); else accController.init(this);
		
		// автоматический запрос данных
		if(getParameterCusNum() != null || getParameterAccountId() != null) doRefresh();
	}
	
	/**
	 * Runs the bound table's query, then returns focus to the table after the current event.
	 */
	private void doRefresh() {
		tbV_AU_ACT_CUS.executeQuery();
		Platform.runLater(tbV_AU_ACT_CUS::requestFocus);
	}

	private void initToolBar() {
		tbV_AU_ACT_CUS.getFilterToolbar().getItems().add(
				new JInvButtonPrint(this::printPreCallback));
	}

	/**
	 * Account mode sends the row's account, currency and IDSMR with type 590003; customer mode and
	 * the unrestricted view send the row's I_NUM with type 590002.
	 */
	private void printPreCallback(ApReport rep) {
		// Without a current row the print action stops instead of building a report.
		if (dsV_AU_ACT_CUS.getCurrentRow() == null) throw new StopExecuteActionBiCompException();
		if(getParameterCusNum() != null) {
			rep.setTypeID(590002L);
			rep.setParam(new String[]{dsV_AU_ACT_CUS.getCurrentRow().getI_NUM().toString()});
		} else if(getParameterAccountId() != null) {
			rep.setTypeID(590003L);
			rep.setParam(new String[]{dsV_AU_ACT_CUS.getCurrentRow().getCACCACC(), dsV_AU_ACT_CUS.getCurrentRow().getCACCCUR(), dsV_AU_ACT_CUS.getCurrentRow().getIDSMR()});
		} else {
			rep.setTypeID(590002L);
			rep.setParam(new String[]{dsV_AU_ACT_CUS.getCurrentRow().getI_NUM().toString()});
		}
	}
	
	/**
	 * Deselection also fires this handler, so the check limits refocusing to the moment the tab is
	 * chosen.
	 */
	@FXML
	private void onTabActSelectionChanged(Event ev) {
		if(((Tab) ev.getSource()).isSelected())
			Platform.runLater(tbV_AU_ACT_CUS::requestFocus);
	}
	
	@FXML
	private void onTabObgSelectionChanged(Event ev) {
		// The child controller is activated each time its tab is selected, not when the view
		// opens.
		if(((Tab) ev.getSource()).isSelected()) 
			obgController.activate();
	}

	@FXML
	private void onTabCusSelectionChanged(Event ev) {
		if(((Tab) ev.getSource()).isSelected())
			cusController.activate();
	}
	
	@FXML
	private void onTabAccSelectionChanged(Event ev) {
		if(((Tab) ev.getSource()).isSelected())
			accController.activate();
	}
	
}
