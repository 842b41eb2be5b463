// Stand-in for the host's clean DTO QuickItem.
package dtv.xst.cleandto.itm;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class QuickItem extends AbstractCleanDTO {

    private Long organizationId;
    private String itemId;
    private String parentId;
    private String orgCode;
    private String orgValue;
    private String imageUrl;
    private String sortOrder;
    private String description;
    private List<QuickItemProperty> properties = new ArrayList<>();
}
