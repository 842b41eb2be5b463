// Stand-in for the host's key of ItemPrice models.
package dtv.xst.dao.rpt;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class ItemPriceId implements IObjectId {

    private Long organizationId;
    private String itemId;
}
