// Stand-in for the host's key of DocumentProperty models.
package dtv.xst.dao.doc;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class DocumentPropertyId implements IObjectId {

    private Long organizationId;
    private String documentType;
    private String seriesId;
    private String documentId;
    private String propertyCode;
}
