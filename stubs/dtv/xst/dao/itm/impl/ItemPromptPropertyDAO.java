// Stand-in for the host's DAO behind ItemPromptProperty models.
package dtv.xst.dao.itm.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ItemPromptPropertyDAO {

    private Long organizationId;
    private String itemId;
    private String promptPropertyCode;
    private String orgCode;
    private String orgValue;
    private String codeGroup;
    private String promptTitleKey;
    private String promptMessageKey;
    private String required;
    private String sortOrder;
    private String promptMethodCode;
}
