/*
 * Maps a customer item account DTO to its model and back, adding totals, an optional delivery
 * modifier and a detail collection to the parent customer-account mapping. Both public entry
 * points first check for the work-order subtype and hand it to MapperWorkOrderAccount; all other
 * accounts go through the Impl methods here. Going in, the key and model are resolved, the parent
 * runs, totals are set on the DAO, and the detail list is rebuilt, reusing existing detail models
 * by id. Going out, the parent fills the DTO, then the modifier and details are converted by their
 * own mappers.
 */
package dtv.xst.cleandtomapper.cat;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.cat.CustomerItemAccount;
import dtv.xst.cleandto.cat.CustomerItemAccountDetail;
import dtv.xst.cleandto.cat.DeliveryModifier;
import dtv.xst.cleandto.cwo.WorkOrderAccount;
import dtv.xst.cleandtomapper.cwo.MapperWorkOrderAccount;
import dtv.xst.dao.cat.CustomerAccountId;
import dtv.xst.dao.cat.CustomerItemAccountDetailId;
import dtv.xst.dao.cat.ICustomerItemAccount;
import dtv.xst.dao.cat.ICustomerItemAccountDetail;
import dtv.xst.dao.cat.IDeliveryModifier;
import dtv.xst.dao.cat.impl.CustomerItemAccountDAO;
import dtv.xst.dao.cwo.IWorkOrderAccount;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperCustomerItemAccount extends MapperCustomerAccount {
    /**
     * This class's own shared instance, separate from the parent's, set once by getInstance.
     */
    private static AtomicReference<MapperCustomerItemAccount> ATOMICINSTANCE = new AtomicReference<MapperCustomerItemAccount>();

    public MapperCustomerItemAccount() {
        super();
    }

    /**
     * Racing threads may each construct a mapper, but only the one stored by compareAndSet is
     * returned to everyone.
     */
    public static MapperCustomerItemAccount getInstance() {
        MapperCustomerItemAccount mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperCustomerItemAccount();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    public ICustomerItemAccount dtoToModel(CustomerItemAccount argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    public ICustomerItemAccount dtoToModel(CustomerItemAccount argDto, ICustomerItemAccount argModel, CustomerAccountId argModelId) throws Exception {
        // A WorkOrderAccount DTO goes to the work-order mapper, so argModel must then be null or
        // an IWorkOrderAccount, or the cast throws ClassCastException. Direct calls to
        // dtoToModelImpl skip this dispatch.
        if (argDto instanceof WorkOrderAccount) {
            return MapperWorkOrderAccount.getInstance().dtoToModel((WorkOrderAccount)argDto, (IWorkOrderAccount)argModel, argModelId);
        }
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected ICustomerItemAccount dtoToModelImpl(CustomerItemAccount argDto, ICustomerItemAccount argModel, CustomerAccountId argModelId) throws Exception {
        if (argDto == null) {
            return null;
        }
        // An explicit id takes precedence; otherwise the inherited createModelId derives it from
        // the DTO.
        CustomerAccountId modelId = argModelId != null ? argModelId : createModelId(argDto);
        if (argModel == null) {
            argModel = (ICustomerItemAccount)procureModel(modelId, ICustomerItemAccount.class);
        }

        super.dtoToModelImpl(argDto, argModel, modelId);
        // Needs an IDataModelImpl model backed by a CustomerItemAccountDAO; other models make
        // these casts throw.
        CustomerItemAccountDAO theDao =(CustomerItemAccountDAO)(((IDataModelImpl)argModel).getDAO());

        theDao.setAccountTotal(argDto.getAccountTotal());
        theDao.setActiveAccountPayments(argDto.getActiveAccountPayments());
        theDao.setAccountPayments(argDto.getAccountPayments());
        theDao.setActiveAccountTotal(argDto.getActiveAccountTotal());

        DeliveryModifier deliveryModifier = argDto.getDeliveryModifier();
        // A null modifier in the DTO leaves the model's current modifier unchanged rather than
        // clearing it. A non-null one is mapped through the one-argument dtoToModel, so no
        // existing modifier model is passed in for reuse.
        if (deliveryModifier != null) {
            argModel.setDeliveryModifier(MapperDeliveryModifier.getInstance().dtoToModel(deliveryModifier));
        }
        // Reuse existing detail models by id, then rebuild the collection from the DTO
        Map<CustomerItemAccountDetailId, ICustomerItemAccountDetail> mapOfCustomerItemAccountDetailModelsById = argModel.getCustItemAccountDetails().stream().collect(Collectors.toMap(e -> (CustomerItemAccountDetailId)e.getObjectId(), e -> e));
        argModel.getCustItemAccountDetails().clear();
        for (CustomerItemAccountDetail dtoCustomerItemAccountDetail : argDto.getCustItemAccountDetails()) {
            MapperCustomerItemAccountDetail mapperCustomerItemAccountDetail = MapperCustomerItemAccountDetail.getInstance();
            CustomerItemAccountDetailId relModelId = mapperCustomerItemAccountDetail.createModelId(dtoCustomerItemAccountDetail);
            ICustomerItemAccountDetail modelCustomerItemAccountDetail = mapperCustomerItemAccountDetail.dtoToModel(dtoCustomerItemAccountDetail, mapOfCustomerItemAccountDetailModelsById.get(relModelId) , relModelId);
            argModel.addCustomerItemAccountDetail(modelCustomerItemAccountDetail);
        }
        return argModel;
    }

    public CustomerItemAccount modelToDto(ICustomerItemAccount argModel) throws Exception {
        // An IWorkOrderAccount model is converted by the work-order mapper, which returns its own
        // DTO type; other models use modelToDtoImpl here.
        if (argModel instanceof IWorkOrderAccount) {
            return MapperWorkOrderAccount.getInstance().modelToDto((IWorkOrderAccount)argModel);
        }
        return modelToDtoImpl(argModel, null);
    }

    /**
     * Null model gives null; a supplied DTO is filled in place, otherwise a new
     * CustomerItemAccount is created.
     */
    protected CustomerItemAccount modelToDtoImpl(ICustomerItemAccount argModel, CustomerItemAccount argDto) throws Exception {
        if (argModel == null) {
            return null;
        }
        if (argDto == null) {
            argDto = new CustomerItemAccount();
        }
        super.modelToDtoImpl(argModel, argDto);
        CustomerItemAccountDAO theDao =(CustomerItemAccountDAO)(((IDataModelImpl)argModel).getDAO());

        argDto.setAccountTotal(theDao.getAccountTotal());
        argDto.setActiveAccountPayments(theDao.getActiveAccountPayments());
        argDto.setAccountPayments(theDao.getAccountPayments());
        argDto.setActiveAccountTotal(theDao.getActiveAccountTotal());
        IDeliveryModifier deliveryModifier = argModel.getDeliveryModifier();
        // The modifier is copied only when present, so a supplied DTO keeps any modifier it
        // already had when the model has none.
        if (deliveryModifier != null) {
            argDto.setDeliveryModifier(MapperDeliveryModifier.getInstance().modelToDto(deliveryModifier));
        }
        // A fresh list in model order replaces the DTO's details, so earlier entries in a supplied
        // DTO are discarded.
        List<CustomerItemAccountDetail> listCustomerItemAccountDetail = new ArrayList<CustomerItemAccountDetail>();
        for (ICustomerItemAccountDetail modelCustomerItemAccountDetail : argModel.getCustItemAccountDetails()) {
            listCustomerItemAccountDetail.add(MapperCustomerItemAccountDetail.getInstance().modelToDto(modelCustomerItemAccountDetail));
        }
        argDto.setCustItemAccountDetails(listCustomerItemAccountDetail);
        return argDto;
    }
}
