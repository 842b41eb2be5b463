// Stand-in for the host's data model Sequence.
package dtv.xst.dao.com;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface ISequence extends IDataModel {

    List<ISequenceProperty> getProperties();

    default void addSequenceProperty(ISequenceProperty argChild) {
        getProperties().add(argChild);
    }
}
