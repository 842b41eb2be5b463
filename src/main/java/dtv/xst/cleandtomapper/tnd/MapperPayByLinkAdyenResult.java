/*
 * Converts pay-by-link result records between their clean DTO form and the persisted data model,
 * in both directions, including each result's nested property list. dtoToModelImpl resolves an id
 * and a model, runs the inherited mapping, writes every scalar onto the model's DAO, then rebuilds
 * the property list by handing each entry to MapperPayByLinkAdyenResultProperty. modelToDtoImpl
 * walks the same fields and children the other way. Callers reach the mapper through the single
 * shared instance from getInstance.
 */
package dtv.xst.cleandtomapper.tnd;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.tnd.PayByLinkAdyenResult;
import dtv.xst.cleandto.tnd.PayByLinkAdyenResultProperty;
import dtv.xst.dao.tnd.IPayByLinkAdyenResult;
import dtv.xst.dao.tnd.IPayByLinkAdyenResultProperty;
import dtv.xst.dao.tnd.PayByLinkAdyenResultId;
import dtv.xst.dao.tnd.PayByLinkAdyenResultPropertyId;
import dtv.xst.dao.tnd.impl.PayByLinkAdyenResultDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperPayByLinkAdyenResult extends AbstractCleanDTOMapper {

    /**
     * Starts empty and is set only once, from null, by getInstance.
     */
    private static AtomicReference<MapperPayByLinkAdyenResult> ATOMICINSTANCE = new AtomicReference<>();

    /**
     * Lock-free lazy singleton: concurrent first callers may each build a mapper, but only the one
     * whose compareAndSet succeeds is published, and every caller ends up returning that same
     * instance.
     */
    public static MapperPayByLinkAdyenResult getInstance() {
        MapperPayByLinkAdyenResult mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            /* If the AtomicReference does not currently hold a reference, then create it */
            mapper = new MapperPayByLinkAdyenResult();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                /* If the AtomicReference is holding a reference, then return it */
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * The key uses only organization id and PSP reference, so two DTOs equal in those two fields
     * resolve to the same model id.
     */
    public PayByLinkAdyenResultId createModelId(PayByLinkAdyenResult argDto) throws Exception {
        PayByLinkAdyenResultId id = new PayByLinkAdyenResultId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setPspReference(argDto.getPspReference());
        return id;
    }

    public IPayByLinkAdyenResult dtoToModel(PayByLinkAdyenResult argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    public IPayByLinkAdyenResult dtoToModel(PayByLinkAdyenResult argDto, IPayByLinkAdyenResult argModel,
            PayByLinkAdyenResultId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    /**
     * Returns null for a null DTO; otherwise returns the supplied model, or one procured for the
     * id, after its scalars and property list are rewritten from the DTO.
     */
    protected IPayByLinkAdyenResult dtoToModelImpl(PayByLinkAdyenResult argDto, IPayByLinkAdyenResult argModel,
            PayByLinkAdyenResultId argModelId) throws Exception {
        if (argDto == null) {
            return null;
        }
        // A caller-supplied id is used as given; only a null id is rebuilt from the DTO.
        PayByLinkAdyenResultId modelId = argModelId != null ? argModelId : createModelId(argDto);
        if (argModel == null) {
            argModel = (IPayByLinkAdyenResult) procureModel(modelId, (Class) IPayByLinkAdyenResult.class);
        }
        // The inherited mapping runs before the DAO writes below, so for any field both touch, the
        // values copied here are the ones kept.
        super.dtoToModelImpl(argDto, argModel, modelId);
        // The model must be an IDataModelImpl backed by a PayByLinkAdyenResultDAO, or these casts
        // throw ClassCastException.
        PayByLinkAdyenResultDAO theDao = (PayByLinkAdyenResultDAO) ((IDataModelImpl) argModel).getDAO();
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setPspReference(argDto.getPspReference());
        theDao.setIsliveAuthorization(argDto.getIsliveAuthorization());
        theDao.setEventCode(argDto.getEventCode());
        theDao.setEventDate(argDto.getEventDate());
        theDao.setMerchantAccountCode(argDto.getMerchantAccountCode());
        theDao.setMerchantReference(argDto.getMerchantReference());
        theDao.setOriginalPspReference(argDto.getOriginalPspReference());
        theDao.setPaymentMethod(argDto.getPaymentMethod());
        theDao.setPaymentAmount(argDto.getPaymentAmount());
        theDao.setCurrencyId(argDto.getCurrencyId());
        theDao.setSuccess(argDto.getSuccess());
        theDao.setReason(argDto.getReason());
        // Existing properties are indexed by object id before the list is cleared, so a DTO
        // property with a matching id updates that same model object; two existing properties with
        // one id would make Collectors.toMap throw IllegalStateException.
        Map<PayByLinkAdyenResultPropertyId, IPayByLinkAdyenResultProperty> mapOfPayByLinkAdyenResultPropertyModelsById = argModel
                .getProperties().stream().collect(Collectors.toMap(e -> (PayByLinkAdyenResultPropertyId) e.getObjectId(), e -> e));

        // After this, the list holds only what the DTO supplies: existing codes A and B with DTO
        // codes B and C leave B (reused) and C (mapped with no existing model), and A is gone.
        argModel.getProperties().clear();
        for (PayByLinkAdyenResultProperty dtoPayByLinkAdyenResultProperty : argDto.getProperties()) {
            MapperPayByLinkAdyenResultProperty mapperPayByLinkAdyenResultProperty = MapperPayByLinkAdyenResultProperty.getInstance();
            // The child id is built wholly from the child DTO, and reuse happens only when it
            // equals an existing child's object id.
            PayByLinkAdyenResultPropertyId relModelId = mapperPayByLinkAdyenResultProperty.createModelId(dtoPayByLinkAdyenResultProperty);
            IPayByLinkAdyenResultProperty modelPayByLinkAdyenResultProperty =
                    mapperPayByLinkAdyenResultProperty.dtoToModel(dtoPayByLinkAdyenResultProperty,
                    mapOfPayByLinkAdyenResultPropertyModelsById.get(relModelId), relModelId);
            argModel.addPayByLinkAdyenResultProperty(modelPayByLinkAdyenResultProperty);
        }
        return argModel;
    }

    public PayByLinkAdyenResult modelToDto(IPayByLinkAdyenResult argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    /**
     * Returns null for a null model; a supplied DTO is filled in place, and its property list is
     * replaced wholesale.
     */
    protected PayByLinkAdyenResult modelToDtoImpl(IPayByLinkAdyenResult argModel, PayByLinkAdyenResult argDto) throws Exception {
        if (argModel == null) {
            return null;
        }
        if (argDto == null) {
            argDto = new PayByLinkAdyenResult();
        }
        super.modelToDtoImpl(argModel, argDto);
        PayByLinkAdyenResultDAO theDao = (PayByLinkAdyenResultDAO) ((IDataModelImpl) argModel).getDAO();
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setPspReference(theDao.getPspReference());
        argDto.setIsliveAuthorization(theDao.getIsliveAuthorization());
        argDto.setEventCode(theDao.getEventCode());
        argDto.setEventDate(theDao.getEventDate());
        argDto.setMerchantAccountCode(theDao.getMerchantAccountCode());
        argDto.setMerchantReference(theDao.getMerchantReference());
        argDto.setOriginalPspReference(theDao.getOriginalPspReference());
        argDto.setPaymentMethod(theDao.getPaymentMethod());
        argDto.setPaymentAmount(theDao.getPaymentAmount());
        argDto.setCurrencyId(theDao.getCurrencyId());
        argDto.setSuccess(theDao.getSuccess());
        argDto.setReason(theDao.getReason());
        // Child DTOs follow the model's iteration order, and an empty model list still gives the
        // DTO an empty, non-null list.
        List<PayByLinkAdyenResultProperty> listPayByLinkAdyenResultProperty = new ArrayList<>();
        for (IPayByLinkAdyenResultProperty modelPayByLinkAdyenResultProperty : argModel.getProperties()) {
            listPayByLinkAdyenResultProperty.add(MapperPayByLinkAdyenResultProperty.getInstance().modelToDto(modelPayByLinkAdyenResultProperty));
        }
        argDto.setProperties(listPayByLinkAdyenResultProperty);
        return argDto;
    }
}
