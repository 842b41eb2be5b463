// Stand-in for the host's DAO behind KitComponent models.
package dtv.xst.dao.itm.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class KitComponentDAO {

    private Long organizationId;
    private String kitItemId;
    private String componentItemId;
    private String sequenceNumber;
    private String orgCode;
    private String orgValue;
    private String displayOrder;
    private String quantityPerKit;
    private String beginDatetime;
    private String endDatetime;
}
