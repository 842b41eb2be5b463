// Stand-in for the host's data model FiscalYear.
package dtv.xst.dao.inv;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IFiscalYear extends IDataModel {

    List<IFiscalYearProperty> getProperties();

    default void addFiscalYearProperty(IFiscalYearProperty argChild) {
        getProperties().add(argChild);
    }
}
