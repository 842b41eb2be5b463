// Stand-in for the host's key of LineItemAssociationTypeCodeProperty models.
package dtv.xst.dao.trl;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class LineItemAssociationTypeCodePropertyId implements IObjectId {

    private Long organizationId;
    private String lineItemAssociationTypeCode;
    private String propertyCode;
}
