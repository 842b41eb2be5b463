// Stand-in for the host's data model ReportData.
package dtv.xst.dao.com;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IReportData extends IDataModel {

    List<IReportDataProperty> getProperties();

    default void addReportDataProperty(IReportDataProperty argChild) {
        getProperties().add(argChild);
    }
}
