// Stand-in for the host's key of TaxAuthority models.
package dtv.xst.dao.tax;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class TaxAuthorityId implements IObjectId {

    private Long organizationId;
    private String taxAuthorityId;
}
