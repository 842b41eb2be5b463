// Stand-in for the host's data model PafSatResponse.
package dtv.xst.dao.countrypack.csat;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IPafSatResponse extends IDataModel {

    List<IPafSatResponseProperty> getProperties();

    default void addPafSatResponseProperty(IPafSatResponseProperty argChild) {
        getProperties().add(argChild);
    }
}
