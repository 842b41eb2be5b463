// Stand-in for the host's clean DTO CustomerItemAccount.
package dtv.xst.cleandto.cat;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CustomerItemAccount extends CustomerAccount {

    private BigDecimal accountTotal;
    private String activeAccountPayments;
    private String accountPayments;
    private BigDecimal activeAccountTotal;
    private DeliveryModifier deliveryModifier;
    private List<CustomerItemAccountDetail> custItemAccountDetails = new ArrayList<>();
}
