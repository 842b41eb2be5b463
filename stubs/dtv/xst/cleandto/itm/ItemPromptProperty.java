// Stand-in for the host's clean DTO ItemPromptProperty.
package dtv.xst.cleandto.itm;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ItemPromptProperty extends AbstractCleanDTO {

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
    private List<ItemPromptPropertyProperty> properties = new ArrayList<>();
}
