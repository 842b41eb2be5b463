// Stand-in for the host's data model ReportLookup.
package dtv.xst.dao.com;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IReportLookup extends IDataModel {

    List<IReportLookupProperty> getProperties();

    default void addReportLookupProperty(IReportLookupProperty argChild) {
        getProperties().add(argChild);
    }
}
