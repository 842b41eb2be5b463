// Stand-in for the host's DAO behind ItemMessageCrossReference models.
package dtv.xst.dao.itm.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ItemMessageCrossReferenceDAO {

    private Long organizationId;
    private String itemId;
    private String messageId;
    private String orgCode;
    private String orgValue;
}
