// Stand-in for the host's clean DTO ItemLabelProperties.
package dtv.xst.cleandto.itm;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ItemLabelProperties extends AbstractCleanDTO {

    private Long organizationId;
    private String itemId;
    private String orgCode;
    private String orgValue;
    private String stockLabel;
    private String logoUrl;
    private List<ItemLabelPropertiesProperty> properties = new ArrayList<>();
}
