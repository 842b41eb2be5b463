// Stand-in for the host's data model SequencePart.
package dtv.xst.dao.com;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface ISequencePart extends IDataModel {

    List<ISequencePartProperty> getProperties();

    default void addSequencePartProperty(ISequencePartProperty argChild) {
        getProperties().add(argChild);
    }
}
