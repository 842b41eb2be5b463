// Stand-in for the host's DAO behind ItemImage models.
package dtv.xst.dao.itm.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ItemImageDAO {

    private Long organizationId;
    private String itemId;
    private String featureId;
    private String orgCode;
    private String orgValue;
    private String imageUrl;
}
