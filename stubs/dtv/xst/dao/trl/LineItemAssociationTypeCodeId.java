// Stand-in for the host's key of LineItemAssociationTypeCode models.
package dtv.xst.dao.trl;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class LineItemAssociationTypeCodeId implements IObjectId {

    private Long organizationId;
    private String lineItemAssociationTypeCode;
}
