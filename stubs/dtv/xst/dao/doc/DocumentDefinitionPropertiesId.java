// Stand-in for the host's key of DocumentDefinitionProperties models.
package dtv.xst.dao.doc;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class DocumentDefinitionPropertiesId implements IObjectId {

    private Long organizationId;
    private String documentType;
    private String seriesId;
    private Long sequence;
}
