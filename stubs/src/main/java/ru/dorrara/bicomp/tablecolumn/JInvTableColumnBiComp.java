// Stand-in for the in-house framework (not the real one): a column that shows its values as they are.
package ru.dorrara.bicomp.tablecolumn;

import ru.dorrara.fx.form.controls.JInvTableColumn;

public class JInvTableColumnBiComp<S, T> extends JInvTableColumn<S, T> {
}
