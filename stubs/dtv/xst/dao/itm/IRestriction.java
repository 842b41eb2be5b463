// Stand-in for the host's data model Restriction.
package dtv.xst.dao.itm;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IRestriction extends IDataModel {

    List<IRestrictionMapping> getRestrictionMapping();

    List<IRestrictionType> getRestrictionType();

    List<IRestrictionProperty> getProperties();

    default void addRestrictionMapping(IRestrictionMapping argChild) {
        getRestrictionMapping().add(argChild);
    }

    default void addRestrictionType(IRestrictionType argChild) {
        getRestrictionType().add(argChild);
    }

    default void addRestrictionProperty(IRestrictionProperty argChild) {
        getProperties().add(argChild);
    }
}
