// Stand-in for the host's key of TaxGroup models.
package dtv.xst.dao.tax;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class TaxGroupId implements IObjectId {

    private Long organizationId;
    private String taxGroupId;
}
