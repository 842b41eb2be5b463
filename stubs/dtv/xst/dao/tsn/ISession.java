// Stand-in for the host's data model Session.
package dtv.xst.dao.tsn;

import dtv.data2.access.IDataModel;
import dtv.xst.dao.crm.IParty;

import java.util.List;

public interface ISession extends IDataModel {

    IParty getParty();

    void setParty(IParty argValue);

    ITenderRepository getTenderRepository();

    void setTenderRepository(ITenderRepository argValue);

    List<ISessionTender> getSessionTenders();

    List<ISessionWorkstation> getSessionWorkstations();

    List<ISessionProperty> getProperties();

    default void addSessionTender(ISessionTender argChild) {
        getSessionTenders().add(argChild);
    }

    default void addSessionWorkstation(ISessionWorkstation argChild) {
        getSessionWorkstations().add(argChild);
    }

    default void addSessionProperty(ISessionProperty argChild) {
        getProperties().add(argChild);
    }
}
