// Stand-in for the host's DAO behind ItemMessageTypes models.
package dtv.xst.dao.itm.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ItemMessageTypesDAO {

    private Long organizationId;
    private String messageId;
    private String lineItemType;
    private String orgCode;
    private String orgValue;
}
