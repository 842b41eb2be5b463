// Stand-in for the host's DAO behind ItemLabelProperties models.
package dtv.xst.dao.itm.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ItemLabelPropertiesDAO {

    private Long organizationId;
    private String itemId;
    private String orgCode;
    private String orgValue;
    private String stockLabel;
    private String logoUrl;
}
