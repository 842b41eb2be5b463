// Stand-in for the host's data model TenderSignature.
package dtv.xst.dao.ttr;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface ITenderSignature extends IDataModel {

    List<ITenderSignatureProperty> getProperties();

    default void addTenderSignatureProperty(ITenderSignatureProperty argChild) {
        getProperties().add(argChild);
    }
}
