// Stand-in for the host's key of ItemCrossReference models.
package dtv.xst.dao.itm;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class ItemCrossReferenceId implements IObjectId {

    private Long organizationId;
    private String manufacturerUpc;
}
