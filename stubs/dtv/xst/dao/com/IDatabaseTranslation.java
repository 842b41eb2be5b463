// Stand-in for the host's data model DatabaseTranslation.
package dtv.xst.dao.com;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IDatabaseTranslation extends IDataModel {

    List<IDatabaseTranslationProperty> getProperties();

    default void addDatabaseTranslationProperty(IDatabaseTranslationProperty argChild) {
        getProperties().add(argChild);
    }
}
