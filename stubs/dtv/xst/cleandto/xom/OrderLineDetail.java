// Stand-in for the host's clean DTO OrderLineDetail.
package dtv.xst.cleandto.xom;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class OrderLineDetail extends AbstractCleanDTO {

    private Long organizationId;
    private String orderId;
    private Long sequence;
    private String detailLineNumber;
    private String externalOrderId;
    private String itemId;
    private BigDecimal quantity;
    private String fulfillmentType;
    private String statusCode;
    private BigDecimal unitPrice;
    private BigDecimal extendedPrice;
    private BigDecimal taxAmount;
    private String notes;
    private String selectedShipMethod;
    private String trackingNumber;
    @Getter(AccessLevel.NONE)
    @Setter(AccessLevel.NONE)
    private Boolean voidValue;
    private String actualShipMethod;
    private String dropShip;
    private String statusCodeReason;
    private String statusCodeReasonNote;
    private String extendedFreight;
    private String customizationCharge;
    private String giftWrap;
    private String shipAlone;
    private String shipWeight;
    private String lineMessage;
    private SourceModifier sourceModifier;
    private FulfillmentModifier fulfillmentModifier;
    private List<BalanceModifier> balanceModifiers = new ArrayList<>();
    private List<CustomizationModifier> customizationModifiers = new ArrayList<>();
    private List<FeeModifier> fees = new ArrayList<>();
    private List<OrderLineDetailProperty> properties = new ArrayList<>();

    public Boolean getVoid() {
        return voidValue;
    }

    public void setVoid(Boolean argValue) {
        voidValue = argValue;
    }
}
