// Stand-in for the host's key of DocumentDefinition models.
package dtv.xst.dao.doc;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class DocumentDefinitionId implements IObjectId {

    private Long organizationId;
    private String seriesId;
    private String documentType;
}
