// Stand-in for the host's data model DocumentDefinitionProperties.
package dtv.xst.dao.doc;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IDocumentDefinitionProperties extends IDataModel {

    List<IDocumentDefinitionPropertiesProperty> getProperties();

    default void addDocumentDefinitionPropertiesProperty(IDocumentDefinitionPropertiesProperty argChild) {
        getProperties().add(argChild);
    }
}
