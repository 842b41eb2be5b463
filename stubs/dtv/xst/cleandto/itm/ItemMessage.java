// Stand-in for the host's clean DTO ItemMessage.
package dtv.xst.cleandto.itm;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ItemMessage extends AbstractCleanDTO {

    private Long organizationId;
    private String messageId;
    private Date effectiveDate;
    private String orgCode;
    private String orgValue;
    private Date expirationDate;
    private String messageKey;
    private String titleKey;
    private String contentType;
    private String contents;
    private List<ItemMessageTypes> lineItemTypes = new ArrayList<>();
    private List<ItemMessageCrossReference> itemIds = new ArrayList<>();
    private List<ItemMessageProperty> properties = new ArrayList<>();
}
