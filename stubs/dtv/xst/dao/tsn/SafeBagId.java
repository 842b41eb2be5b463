// Stand-in for the host's key of SafeBag models.
package dtv.xst.dao.tsn;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class SafeBagId implements IObjectId {

    private Long organizationId;
    private Long retailLocationId;
    private String safeBagId;
}
