// Stand-in for the host's key of TaxAuthorityProperty models.
package dtv.xst.dao.tax;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class TaxAuthorityPropertyId implements IObjectId {

    private Long organizationId;
    private String taxAuthorityId;
    private String propertyCode;
}
