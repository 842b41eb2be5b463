/*
 * Converts a fulfillment modifier between its DTO and its persistent model, along with its
 * optional address and its list of properties, through one shared mapper instance. dtoToModel uses
 * a four-part key from the DTO unless an id is passed, and obtains a model when none is given. It
 * runs the base mapping, then copies fourteen fields onto the DAO and hands the address to
 * MapperAddressModifier when one is present. Properties are matched to the model's existing ones
 * by id and rebuilt through MapperFulfillmentModifierProperty. modelToDto reverses each step:
 * fields, then address, then a fresh property list.
 */
package dtv.xst.cleandtomapper.xom;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.xom.AddressModifier;
import dtv.xst.cleandto.xom.FulfillmentModifier;
import dtv.xst.cleandto.xom.FulfillmentModifierProperty;
import dtv.xst.dao.xom.FulfillmentModifierId;
import dtv.xst.dao.xom.FulfillmentModifierPropertyId;
import dtv.xst.dao.xom.IAddressModifier;
import dtv.xst.dao.xom.IFulfillmentModifier;
import dtv.xst.dao.xom.IFulfillmentModifierProperty;
import dtv.xst.dao.xom.impl.FulfillmentModifierDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperFulfillmentModifier extends AbstractCleanDTOMapper {
    /**
     * Holds the single shared mapper; empty until the first getInstance call.
     */
    private static AtomicReference<MapperFulfillmentModifier> ATOMICINSTANCE = new AtomicReference<>();

    public static MapperFulfillmentModifier getInstance() {
        MapperFulfillmentModifier mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperFulfillmentModifier();
            // If another thread stored its instance first, compareAndSet fails and that stored
            // instance is returned, so every caller shares one mapper.
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * Creates a entity id.
     * @return A new FulfillmentModifierId object
     *
     *
     */
    public FulfillmentModifierId createModelId(FulfillmentModifier argDto)
            throws Exception {
         // The key has four parts: organization, order, sequence and detail line number. Unlike
         // the fee modifier key, it has no modifier sequence. The DTO must be non-null, as each
         // getter is called on it directly.
         FulfillmentModifierId id = new  FulfillmentModifierId();
         id.setOrganizationId(argDto.getOrganizationId());
         id.setOrderId(argDto.getOrderId());
         id.setSequence(argDto.getSequence());
         id.setDetailLineNumber(argDto.getDetailLineNumber());
        return id;
    }

    /**
     * Maps a CleanDTO to a DataBean
     * @param argDto
     *            CleanDTO object to be mapped
     * @return IFulfillmentModifier DataBean mapped by a CleanDTO
     * @throws Exception
     */
    public IFulfillmentModifier dtoToModel(FulfillmentModifier argDto)
            throws Exception {
        return dtoToModel(argDto,  null, null);
    }

    /**
     * Maps a CleanDTO to a DataBean
     * @param argDto
     *            CleanDTO object to be mapped
     * @return IFulfillmentModifier DataBean mapped by a CleanDTO
     * @throws Exception
     */
    public IFulfillmentModifier dtoToModel(FulfillmentModifier argDto, IFulfillmentModifier argModel, FulfillmentModifierId argModelId)
            throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected IFulfillmentModifier dtoToModelImpl(FulfillmentModifier argDto,
            IFulfillmentModifier argModel, FulfillmentModifierId argModelId)
            throws Exception {

        // A null DTO maps to null before an id is built or a model obtained.
        if (argDto == null) {
            return null;
        }

         // A caller-supplied id is kept; otherwise it is derived from the DTO's four key fields.
         FulfillmentModifierId modelId = (argModelId != null
                ? argModelId
                : createModelId(argDto));

        // procureModel is reached only when the caller passed no model, so a passed model is
        // always updated in place.
        if (argModel == null) {
            argModel = procureModel(modelId, IFulfillmentModifier.class);
        }

        // The base mapping runs before the direct DAO writes, so on any field both touch, the DTO
        // value written below is the one kept.
        super.dtoToModelImpl(argDto, argModel, modelId);

         // The model must be an IDataModelImpl whose DAO is a FulfillmentModifierDAO, or the casts
         // throw ClassCastException.
         FulfillmentModifierDAO theDao =  ( FulfillmentModifierDAO) ((IDataModelImpl) argModel)
                .getDAO();

        // The key fields are written from the DTO, not from modelId, so they follow the DTO even
        // when a different id was passed.
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setOrderId(argDto.getOrderId());
        theDao.setSequence(argDto.getSequence());
        theDao.setDetailLineNumber(argDto.getDetailLineNumber());
        theDao.setLocationId(argDto.getLocationId());
        theDao.setLocationName1(argDto.getLocationName1());
        theDao.setLocationName2(argDto.getLocationName2());
        theDao.setTelephone1(argDto.getTelephone1());
        theDao.setEmailAddress(argDto.getEmailAddress());
        theDao.setAddressSequence(argDto.getAddressSequence());
        theDao.setOrganizationName(argDto.getOrganizationName());
        theDao.setSalutation(argDto.getSalutation());
        theDao.setMiddleName(argDto.getMiddleName());
        theDao.setSuffix(argDto.getSuffix());

        // A null address is skipped, which leaves the model's current address unchanged and does
        // not clear it. A non-null address is mapped with the one-argument dtoToModel, so the
        // model's current address object is not passed in for reuse.
        AddressModifier address = argDto.getAddress();
        if (address != null) {
            argModel.setAddress(MapperAddressModifier.getInstance().dtoToModel(address));
        }
        // Current properties are indexed by object id before the clear below, so matching models
        // can be reused. If two existing properties share an id, Collectors.toMap throws
        // IllegalStateException before the list or the address mapping goes further.
        Map< FulfillmentModifierPropertyId,  IFulfillmentModifierProperty>
                mapOfFulfillmentModifierPropertyModelsById =
                        argModel.getProperties().stream()
                        .collect(Collectors.toMap(e -> (FulfillmentModifierPropertyId) e.getObjectId(),
                                e -> e));

        // After clearing, the list holds exactly the DTO's properties in DTO order. For example,
        // with existing properties A and B and DTO properties B and C, B's model is updated, a
        // model is obtained for C, and A is dropped.
        argModel.getProperties().clear();
        // The DTO's property list must be non-null, since it is iterated directly.
        for (FulfillmentModifierProperty dtoFulfillmentModifierProperty : argDto.getProperties()) {
            MapperFulfillmentModifierProperty mapperFulfillmentModifierProperty =
                    MapperFulfillmentModifierProperty.getInstance();
             // This id must equal an existing property's object id for that model to be reused. On
             // a miss, get returns null and the property mapper obtains a new model.
             FulfillmentModifierPropertyId relModelId =
                    mapperFulfillmentModifierProperty.createModelId(dtoFulfillmentModifierProperty);
             IFulfillmentModifierProperty modelFulfillmentModifierProperty =
                    mapperFulfillmentModifierProperty.dtoToModel(dtoFulfillmentModifierProperty,
                    mapOfFulfillmentModifierPropertyModelsById.get(relModelId), relModelId);
            argModel.addFulfillmentModifierProperty(modelFulfillmentModifierProperty);
        }

        return argModel;
    }

    /**
     * Maps a IFulfillmentModifier DataBean to CleanDTO
     * @param argModel
     *            IFulfillmentModifier DataBean to be mapped
     * @return CleanDTO mapped by a IFulfillmentModifier DataBean
     * @throws Exception
     */
    public FulfillmentModifier modelToDto(IFulfillmentModifier argModel)
            throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    protected FulfillmentModifier modelToDtoImpl(IFulfillmentModifier argModel,
            FulfillmentModifier argDto)
            throws Exception {

        // A null model maps to null; otherwise a passed DTO is filled, or a new one is created.
        if (argModel == null) {
            return null;
        }
        if (argDto == null) {
            argDto = new  FulfillmentModifier();
        }

        super.modelToDtoImpl(argModel, argDto);

         FulfillmentModifierDAO theDao =  ( FulfillmentModifierDAO) ((IDataModelImpl) argModel)
                .getDAO();

        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setOrderId(theDao.getOrderId());
        argDto.setSequence(theDao.getSequence());
        argDto.setDetailLineNumber(theDao.getDetailLineNumber());
        argDto.setLocationId(theDao.getLocationId());
        argDto.setLocationName1(theDao.getLocationName1());
        argDto.setLocationName2(theDao.getLocationName2());
        argDto.setTelephone1(theDao.getTelephone1());
        argDto.setEmailAddress(theDao.getEmailAddress());
        argDto.setAddressSequence(theDao.getAddressSequence());
        argDto.setOrganizationName(theDao.getOrganizationName());
        argDto.setSalutation(theDao.getSalutation());
        argDto.setMiddleName(theDao.getMiddleName());
        argDto.setSuffix(theDao.getSuffix());

        // When the model has no address, the DTO's address is left as it was, which is its initial
        // value for a newly created DTO.
        IAddressModifier address = argModel.getAddress();
        if (address != null) {
            argDto.setAddress(MapperAddressModifier.getInstance().modelToDto(address));
        }
        // A new list replaces the DTO's properties each time, in the model's iteration order. No
        // model properties gives an empty, non-null list.
        List< FulfillmentModifierProperty> listFulfillmentModifierProperty = new ArrayList<>();
        for ( IFulfillmentModifierProperty modelFulfillmentModifierProperty : argModel.getProperties()) {
            listFulfillmentModifierProperty
                    .add(MapperFulfillmentModifierProperty.getInstance()
                    .modelToDto(modelFulfillmentModifierProperty));
        }
        argDto.setProperties(listFulfillmentModifierProperty);

        return argDto;

    }

}
