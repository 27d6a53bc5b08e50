/*
 * Shows the audit details of one outgoing transfer in four tables, as two master-detail pairs. The
 * operations (dsV_AU_SWP_ACT) drive their changed columns through linkDataSet, keyed by I_ID. The
 * column comments drive the sessions through linkDataSet2, keyed by I_FIELD. init sets the title,
 * builds and links the datasets, binds each dataset to its table and attaches the text fields to
 * the current row. afterInit then puts the transfer id into the operations and sessions queries
 * and runs all four queries. The tab handlers turn automatic requery of each link on only while
 * its tab is selected.
 */
package ru.dorrara.fxaud.audswp;

import javafx.event.Event;
import javafx.fxml.FXML;
import javafx.scene.control.Tab;

import ru.dorrara.dataset.DataLinkBuilder;
import ru.dorrara.dataset.DataSetException;
import ru.dorrara.dataset.IDataSet;
import ru.dorrara.dataset.IDataSetLink;
import ru.dorrara.dataset.XXIDataSet;
import ru.dorrara.dataset.fx.DSFXAdapter;
import ru.dorrara.fx.app.AppException;
import ru.dorrara.fx.form.JInvFXEntityController;
import ru.dorrara.fx.form.controls.JInvLongField;
import ru.dorrara.fx.form.controls.JInvTable;
import ru.dorrara.fx.form.controls.JInvTextField;

/**
 * Окно просмотра детальной информации об исходящем переводе с детализацией по клиентам
 */
public class EditAudSwpController extends JInvFXEntityController<PAudSwp> {

   @FXML
   private JInvTable<PAudSwpAct>                tbV_AU_SWP_ACT;
   @FXML
   private JInvTable<PAudSwpColumn>             tbV_AU_SWP_COLUMN;
   @FXML
   private JInvTable<PAllColComments>           tbAllColComments;
   @FXML
   private JInvTable<PAudSwpSessions>           tbAU_SWP_SESSIONS;
   @FXML
   private JInvTextField                        C_MACHINE;
   @FXML
   private JInvTextField                        C_OSUSER;
   @FXML
   private JInvTextField                        C_PROGRAM;
   @FXML
   private JInvTextField                        C_MODULE;
   @FXML
   private JInvTextField                        C_ACTION;
   @FXML
   private JInvTextField                        C_CLIENT_IDENTIFIER;
   @FXML
   private JInvTextField                        C_IP_ADDRESS;
   @FXML
   private JInvLongField                        I_SESSION;
   @FXML
   private JInvTextField                        C_MACHINE2;
   @FXML
   private JInvTextField                        C_OSUSER2;
   @FXML
   private JInvTextField                        C_PROGRAM2;
   @FXML
   private JInvTextField                        C_MODULE2;
   @FXML
   private JInvTextField                        C_ACTION2;
   @FXML
   private JInvTextField                        C_CLIENT_IDENTIFIER2;
   @FXML
   private JInvTextField                        C_IP_ADDRESS2;
   @FXML
   private JInvLongField                        I_SESSION2;
   @FXML
   private JInvLongField                        ISWP_ID1;
   @FXML
   private JInvTextField                        FIELD_COMMENTS;
   @FXML
   private JInvTextField                        COMMENTS;
   @FXML
   private JInvLongField                        I_FIELD;
   private final XXIDataSet<PAudSwpAct>         dsV_AU_SWP_ACT      = new XXIDataSet();
   private final XXIDataSet<PAudSwpColumn>      dsV_AU_SWP_COLUMN   = new XXIDataSet();
   private final XXIDataSet<PAllColComments>    dsALLCOLCOMMENTS    = new XXIDataSet();
   private final XXIDataSet<PAudSwpSessions>    dsAU_SWP_SESSIONS   = new XXIDataSet();
   /**
    * Created in initDataSet, so it stays null until init has run; onTab1 checks for this.
    */
   IDataSetLink<PAudSwpAct>                     linkDataSet;
   IDataSetLink<PAllColComments>                linkDataSet2;

   /**
    * Must run before the DSFXAdapter.bind calls in init, because those calls bind these already
    * configured datasets to the tables.
    */
   private void initDataSet() throws Exception {
      dsV_AU_SWP_ACT.setTaskContext(getTaskContext());
      dsV_AU_SWP_ACT.setRowClass(PAudSwpAct.class);
      // Newest operations come first, since I_ID sorts in descending order.
      dsV_AU_SWP_ACT.setOrderBy( "I_ID desc");
      dsV_AU_SWP_COLUMN.setTaskContext(getTaskContext());
      dsV_AU_SWP_COLUMN.setRowClass(PAudSwpColumn.class);
      // Связь dsV_AU_SWP_ACT -> dsV_AU_SWP_COLUMN
      linkDataSet = DataLinkBuilder.linkDataSet(dsV_AU_SWP_ACT, dsV_AU_SWP_COLUMN, PAudSwpAct::getI_ID, "I_ID", true);

      dsALLCOLCOMMENTS.setTaskContext(getTaskContext());
      dsALLCOLCOMMENTS.setRowClass(PAllColComments.class);
      dsAU_SWP_SESSIONS.setTaskContext(getTaskContext());
      dsAU_SWP_SESSIONS.setRowClass(PAudSwpSessions.class);         
      dsAU_SWP_SESSIONS.setOrderBy( "I_ID desc");   //по убыванию  
      // Связь dsALLCOLCOMMENTS -> dsAU_SWP_SESSIONS
      linkDataSet2 = DataLinkBuilder.linkDataSet(dsALLCOLCOMMENTS, dsAU_SWP_SESSIONS, PAllColComments::getI_FIELD, "I_FIELD", false);

   }

   @Override
   protected void init() throws Exception {

      setTitle(getBundleString("EDIT.TITLE"));
      super.init();
      // Создаем и связываем датасеты
      initDataSet();

      // Each adapter feeds one dataset into its table. bindControl then shows the named column of
      // that dataset's current row in the given field.
      DSFXAdapter<PAudSwpAct> d = DSFXAdapter.<PAudSwpAct>bind(dsV_AU_SWP_ACT, tbV_AU_SWP_ACT, null, false);
      DSFXAdapter<PAudSwpColumn> dC = DSFXAdapter.<PAudSwpColumn>bind(dsV_AU_SWP_COLUMN, tbV_AU_SWP_COLUMN, null, false);
      DSFXAdapter<PAllColComments> dF = DSFXAdapter.<PAllColComments>bind(dsALLCOLCOMMENTS, tbAllColComments, null, false);
      DSFXAdapter<PAudSwpSessions> dV = DSFXAdapter.<PAudSwpSessions>bind(dsAU_SWP_SESSIONS, tbAU_SWP_SESSIONS, null, false);

      // Связываем элементы управления с полями таблиц
      d.bindControl(C_MACHINE, "C_MACHINE");
      d.bindControl(C_OSUSER, "C_OSUSER");
      d.bindControl(C_PROGRAM, "C_PROGRAM");
      d.bindControl(C_MODULE, "C_MODULE");
      d.bindControl(C_ACTION, "C_ACTION");
      d.bindControl(C_CLIENT_IDENTIFIER, "C_CLIENT_IDENTIFIER");
      d.bindControl(C_IP_ADDRESS, "C_IP_ADDRESS");
      d.bindControl(I_SESSION, "I_SESSION");
      dC.bindControl(FIELD_COMMENTS, "FIELD_COMMENTS");
      dF.bindControl(COMMENTS, "COMMENTS");
      dF.bindControl(I_FIELD, "I_FIELD");
      // The fields with suffix 2 repeat the operation fields for the selected session row, so both
      // sets can be shown at once.
      dV.bindControl(C_MACHINE2, "C_MACHINE");
      dV.bindControl(C_OSUSER2, "C_OSUSER");
      dV.bindControl(C_PROGRAM2, "C_PROGRAM");
      dV.bindControl(C_MODULE2, "C_MODULE");
      dV.bindControl(C_ACTION2, "C_ACTION");
      dV.bindControl(C_CLIENT_IDENTIFIER2, "C_CLIENT_IDENTIFIER");
      dV.bindControl(C_IP_ADDRESS2, "C_IP_ADDRESS");
      dV.bindControl(I_SESSION2, "I_SESSION");

   }

   // Переопределить, чтобы управлять загрузкой данных 
   @Override
   protected void afterInit() throws AppException {
      super.afterInit();
      System.out.println("\n\nISWP_ID1 = "+ISWP_ID1.getValue());
      // Fills the first query parameter: the single "?" in the PAudSwpAct query, which filters on
      // ISWP_ID. Both datasets must receive it before their queries run.
      dsV_AU_SWP_ACT.set(0, ISWP_ID1.getValue());
      dsAU_SWP_SESSIONS.set(0, ISWP_ID1.getValue());
        
      // Теперь обновим данные в таблице
      doRefresh(tbV_AU_SWP_ACT);
      // No parameter is set for these two datasets here; the column rows also depend on
      // linkDataSet.
      doRefresh(tbV_AU_SWP_COLUMN);
      doRefresh(tbAllColComments);
      doRefresh(tbAU_SWP_SESSIONS);
        
      System.out.println("\n\n---3 ISWP_ID1 = "+ISWP_ID1.getValue());

   }

   /**
    * Reaches the dataset through the table's adapter, so it works only for tables bound in init.
    * DataSetException is wrapped in an unchecked exception because afterInit declares only
    * AppException. Each call moves focus to its table, so after the four calls in afterInit, focus
    * ends on tbAU_SWP_SESSIONS.
    */
   private void doRefresh(JInvTable table) {
      DSFXAdapter<Object> dataSetAdapter = table.getDataSetAdapter();
      IDataSet<Object> dataSet = dataSetAdapter.getDataSet();

      try {
         dataSet.executeQuery();
      } catch (DataSetException e) {
         throw new RuntimeException(e);
      }

      table.requestFocus();
   }


   // Обработчик, устанавливает флаг автообновления данных по связи linkDataSet при выборе вкладки
   @FXML
   private void onTab1(Event e) {
      Tab tab = (Tab) e.getSource();
      if (linkDataSet == null) return;
      // Selecting the tab turns requery on and leaving it turns requery off.
      linkDataSet.setAutoRequery(tab.isSelected());
   }

   // Обработчик, устанавливает флаг автообновления данных по связи linkDataSet2 при выборе вкладки
   @FXML
   private void onTab2(Event e) {
      Tab tab = (Tab) e.getSource();
      // Same on/off rule as onTab1, applied to the sessions link.
      linkDataSet2.setAutoRequery(tab.isSelected());
   }
     
         
}
