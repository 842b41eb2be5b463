/*
 * Converts a fee modifier between its DTO and its persistent model, including its list of
 * properties, through one shared mapper instance. dtoToModel uses a five-part key from the DTO
 * unless an id is given, and obtains a model when none is passed. It then runs the base mapping,
 * copies nine fields onto the DAO and rebuilds the property list. To rebuild the list, it first
 * indexes the model's current properties by id, so MapperFeeModifierProperty can update matching
 * ones in place and obtain models for the rest. modelToDto copies the same nine fields back and
 * maps each model property into a new DTO list.
 */
package dtv.xst.cleandtomapper.xom;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.xom.FeeModifier;
import dtv.xst.cleandto.xom.FeeModifierProperty;
import dtv.xst.dao.xom.FeeModifierId;
import dtv.xst.dao.xom.FeeModifierPropertyId;
import dtv.xst.dao.xom.IFeeModifier;
import dtv.xst.dao.xom.IFeeModifierProperty;
import dtv.xst.dao.xom.impl.FeeModifierDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperFeeModifier extends AbstractCleanDTOMapper {
    /**
     * Holds the single mapper; it is empty until the first getInstance call.
     */
    private static AtomicReference<MapperFeeModifier> ATOMICINSTANCE = new AtomicReference<>();

    public static MapperFeeModifier getInstance() {
        MapperFeeModifier mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperFeeModifier();
            // If another thread stored an instance first, compareAndSet fails and that stored
            // instance is returned instead, so all callers share one mapper.
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * Creates a entity id.
     * @return A new FeeModifierId object
     *
     *
     */
    public FeeModifierId createModelId(FeeModifier argDto)
            throws Exception {
         // The key has five parts and no property code. Each property of this modifier is keyed by
         // these same five values plus its own code.
         FeeModifierId id = new  FeeModifierId();
         id.setOrganizationId(argDto.getOrganizationId());
         id.setOrderId(argDto.getOrderId());
         id.setSequence(argDto.getSequence());
         id.setDetailLineNumber(argDto.getDetailLineNumber());
         id.setModSequence(argDto.getModSequence());
        return id;
    }

    /**
     * Maps a CleanDTO to a DataBean
     * @param argDto
     *            CleanDTO object to be mapped
     * @return IFeeModifier DataBean mapped by a CleanDTO
     * @throws Exception
     */
    public IFeeModifier dtoToModel(FeeModifier argDto)
            throws Exception {
        return dtoToModel(argDto,  null, null);
    }

    /**
     * Maps a CleanDTO to a DataBean
     * @param argDto
     *            CleanDTO object to be mapped
     * @return IFeeModifier DataBean mapped by a CleanDTO
     * @throws Exception
     */
    public IFeeModifier dtoToModel(FeeModifier argDto, IFeeModifier argModel, FeeModifierId argModelId)
            throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected IFeeModifier dtoToModelImpl(FeeModifier argDto,
            IFeeModifier argModel, FeeModifierId argModelId)
            throws Exception {

        // A null DTO gives null before any id or model work happens.
        if (argDto == null) {
            return null;
        }

         // A passed id is used unchanged; otherwise the id is built from the DTO's key fields.
         FeeModifierId modelId = (argModelId != null
                ? argModelId
                : createModelId(argDto));

        if (argModel == null) {
            argModel = procureModel(modelId, IFeeModifier.class);
        }

        super.dtoToModelImpl(argDto, argModel, modelId);

         // The cast requires the model to be an IDataModelImpl backed by a FeeModifierDAO, or it
         // throws ClassCastException.
         FeeModifierDAO theDao =  ( FeeModifierDAO) ((IDataModelImpl) argModel)
                .getDAO();

        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setOrderId(argDto.getOrderId());
        theDao.setSequence(argDto.getSequence());
        theDao.setDetailLineNumber(argDto.getDetailLineNumber());
        theDao.setModSequence(argDto.getModSequence());
        theDao.setTypeCode(argDto.getTypeCode());
        theDao.setAmount(argDto.getAmount());
        theDao.setVoid(argDto.getVoid());
        theDao.setTaxAmount(argDto.getTaxAmount());

        // Existing properties are indexed by object id before the list is cleared, so their models
        // can still be reused. If two existing properties share an id, Collectors.toMap throws
        // IllegalStateException and the property list is left untouched.
        Map< FeeModifierPropertyId,  IFeeModifierProperty>
                mapOfFeeModifierPropertyModelsById =
                        argModel.getProperties().stream()
                        .collect(Collectors.toMap(e -> (FeeModifierPropertyId) e.getObjectId(),
                                e -> e));

        // Clearing and re-adding makes the model's list follow the DTO's order and contents. For
        // example, with existing properties A and B and DTO properties B and C, B's old model is
        // updated, a model is obtained for C, and A drops out of the list.
        argModel.getProperties().clear();
        // The DTO's property list must be non-null, since the loop iterates it directly.
        for (FeeModifierProperty dtoFeeModifierProperty : argDto.getProperties()) {
            MapperFeeModifierProperty mapperFeeModifierProperty =
                    MapperFeeModifierProperty.getInstance();
             // Reuse depends on this id being equal to the object id of an existing property. When
             // no match is found, get returns null and the property mapper obtains a model itself.
             FeeModifierPropertyId relModelId =
                    mapperFeeModifierProperty.createModelId(dtoFeeModifierProperty);
             IFeeModifierProperty modelFeeModifierProperty =
                    mapperFeeModifierProperty.dtoToModel(dtoFeeModifierProperty,
                    mapOfFeeModifierPropertyModelsById.get(relModelId), relModelId);
            argModel.addFeeModifierProperty(modelFeeModifierProperty);
        }

        return argModel;
    }

    /**
     * Maps a IFeeModifier DataBean to CleanDTO
     * @param argModel
     *            IFeeModifier DataBean to be mapped
     * @return CleanDTO mapped by a IFeeModifier DataBean
     * @throws Exception
     */
    public FeeModifier modelToDto(IFeeModifier argModel)
            throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    protected FeeModifier modelToDtoImpl(IFeeModifier argModel,
            FeeModifier argDto)
            throws Exception {

        if (argModel == null) {
            return null;
        }
        if (argDto == null) {
            argDto = new  FeeModifier();
        }

        super.modelToDtoImpl(argModel, argDto);

         FeeModifierDAO theDao =  ( FeeModifierDAO) ((IDataModelImpl) argModel)
                .getDAO();

        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setOrderId(theDao.getOrderId());
        argDto.setSequence(theDao.getSequence());
        argDto.setDetailLineNumber(theDao.getDetailLineNumber());
        argDto.setModSequence(theDao.getModSequence());
        argDto.setTypeCode(theDao.getTypeCode());
        argDto.setAmount(theDao.getAmount());
        argDto.setVoid(theDao.getVoid());
        argDto.setTaxAmount(theDao.getTaxAmount());

        // A new list is always set on the DTO, in the model's iteration order. An empty model list
        // gives an empty, non-null list, replacing anything a passed DTO held.
        List< FeeModifierProperty> listFeeModifierProperty = new ArrayList<>();
        for ( IFeeModifierProperty modelFeeModifierProperty : argModel.getProperties()) {
            listFeeModifierProperty
                    .add(MapperFeeModifierProperty.getInstance().modelToDto(modelFeeModifierProperty));
        }
        argDto.setProperties(listFeeModifierProperty);

        return argDto;

    }

}
