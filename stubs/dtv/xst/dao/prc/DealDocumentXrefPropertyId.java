// Stand-in for the host's key of DealDocumentXrefProperty models.
package dtv.xst.dao.prc;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class DealDocumentXrefPropertyId implements IObjectId {

    private Long organizationId;
    private String dealId;
    private String seriesId;
    private String documentType;
    private String propertyCode;
}
