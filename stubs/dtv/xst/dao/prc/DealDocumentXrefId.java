// Stand-in for the host's key of DealDocumentXref models.
package dtv.xst.dao.prc;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class DealDocumentXrefId implements IObjectId {

    private Long organizationId;
    private String dealId;
    private String seriesId;
    private String documentType;
}
