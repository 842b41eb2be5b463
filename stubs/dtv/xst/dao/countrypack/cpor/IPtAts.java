// Stand-in for the host's data model PtAts.
package dtv.xst.dao.countrypack.cpor;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IPtAts extends IDataModel {

    List<IPtAtsProperty> getProperties();

    default void addPtAtsProperty(IPtAtsProperty argChild) {
        getProperties().add(argChild);
    }
}
