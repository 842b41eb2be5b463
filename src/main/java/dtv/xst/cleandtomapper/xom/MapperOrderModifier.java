/*
 * Converts order-modifier records between the plain OrderModifier DTO and the persistence model,
 * in both directions, including the modifier's list of child properties. The DTO-to-model path
 * builds an identity key, gets a model for it, lets the base mapper run first, then writes each
 * field straight into the model's DAO. It then rebuilds the child list through the shared
 * MapperOrderModifierProperty instance. The model-to-DTO path reads the same fields back from the
 * DAO and maps every child into a new list. All mappers here keep no per-call state, so one shared
 * instance serves every caller.
 */
package dtv.xst.cleandtomapper.xom;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.xom.OrderModifier;
import dtv.xst.cleandto.xom.OrderModifierProperty;
import dtv.xst.dao.xom.IOrderModifier;
import dtv.xst.dao.xom.IOrderModifierProperty;
import dtv.xst.dao.xom.OrderModifierId;
import dtv.xst.dao.xom.OrderModifierPropertyId;
import dtv.xst.dao.xom.impl.OrderModifierDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperOrderModifier extends AbstractCleanDTOMapper {

    /**
     * Holds the single shared mapper; it starts empty and getInstance fills it once.
     */
    private static AtomicReference<MapperOrderModifier> ATOMICINSTANCE = new AtomicReference<MapperOrderModifier>();

    /**
     * Lazy singleton without locking: a caller that finds the reference empty builds a candidate
     * and tries to publish it with compareAndSet, so at most one instance is ever stored.
     */
    public static MapperOrderModifier  getInstance(){
        MapperOrderModifier _i = ATOMICINSTANCE.get();
        
        if ( _i == null ) {
            _i = new MapperOrderModifier();
            // When two threads race, the loser's compareAndSet fails and it returns the winner's
            // stored instance, dropping its own, so all callers end up sharing one mapper.
            if ( !ATOMICINSTANCE.compareAndSet(null, _i)  ) {
                return ATOMICINSTANCE.get();
            }
        }
        return _i;
    }

    public MapperOrderModifier() {
        super();
    }

    /**
     * Builds the key from the six identity fields of the DTO; these are the same six that
     * dtoToModelImpl later copies into the DAO, so the id and the DAO key agree. A null argDto
     * throws NullPointerException here, which is why dtoToModelImpl checks for null before calling
     * it.
     */
    public OrderModifierId createModelId(OrderModifier argDto) throws Exception
    {
        OrderModifierId id = new OrderModifierId();

        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setBusinessDate(argDto.getBusinessDate());
        id.setWorkstationId(argDto.getWorkstationId());
        id.setTransactionSequence(argDto.getTransactionSequence());
        id.setRetailTransactionLineItemSequence(argDto.getRetailTransactionLineItemSequence());

        return id;
    }

    /**
     * Shorthand for the three-argument form with no model and no id, so the id is derived from the
     * DTO and a model is procured for it.
     */
    public IOrderModifier dtoToModel(OrderModifier argDto) throws Exception
    {
        return this.dtoToModel( argDto, null, null );
    }

    /**
     * Lets a caller supply a model it already holds and the id it computed; the parent mappers use
     * this form to hand over child models they reuse.
     */
    public IOrderModifier dtoToModel(OrderModifier argDto, IOrderModifier argModel, OrderModifierId argModelId) throws Exception
    {
        return this.dtoToModelImpl( argDto, argModel, argModelId );
    }

    protected IOrderModifier dtoToModelImpl(OrderModifier argDto, IOrderModifier argModel, OrderModifierId argModelId) throws Exception
    {
        // A null DTO maps to a null model, and no id is built and no model is procured.
        if ( argDto == null ) {
            return null;
        }

        // Calculate model id, if it was not supplied:
        OrderModifierId modelId = argModelId != null ? argModelId : this.createModelId(argDto);

        // Procure the model to map to, if it was not supplied:
        if (argModel == null) {
            // A model is procured only when the caller supplied none; a supplied model is used as
            // is, with modelId passed only to the base mapper.
            argModel = this.procureModel(modelId, IOrderModifier.class);
        }

        // Map the parent mappers first, if any:
        super.dtoToModelImpl( argDto, argModel, modelId );

        // Extract the model's impl:
        OrderModifierDAO theDao = (OrderModifierDAO)((IDataModelImpl)argModel).getDAO();

        // Map specific properties:
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setBusinessDate(argDto.getBusinessDate());
        theDao.setWorkstationId(argDto.getWorkstationId());
        theDao.setTransactionSequence(argDto.getTransactionSequence());
        theDao.setRetailTransactionLineItemSequence(argDto.getRetailTransactionLineItemSequence());
        // From here on the fields are the non-key order data, copied straight from the DTO, nulls
        // included, with no checks.
        theDao.setOrderId(argDto.getOrderId());
        theDao.setExternalOrderId(argDto.getExternalOrderId());
        theDao.setOrderType(argDto.getOrderType());
        theDao.setDetailType(argDto.getDetailType());
        theDao.setSequence(argDto.getSequence());
        theDao.setDetailLineNumber(argDto.getDetailLineNumber());

        // Map to-many relations, reusing existing child models by id:
        Map<OrderModifierPropertyId, IOrderModifierProperty> mapOfOrderModifierPropertyModelsById = argModel.getProperties().stream()
            .collect(Collectors.toMap(e -> (OrderModifierPropertyId) e.getObjectId(), e -> (IOrderModifierProperty) e));
        // The map must be built before this clear, because it then holds the only remaining
        // references to the old children. Example: the model has properties with codes A and B,
        // and the DTO has B and C; B's old model is reused, C gets a procured one, and A is not
        // re-added. Collectors.toMap throws IllegalStateException if two existing children share
        // an id.
        argModel.getProperties().clear();
        for (OrderModifierProperty dtoOrderModifierProperty : argDto.getProperties()) {
            MapperOrderModifierProperty mapperOrderModifierProperty = MapperOrderModifierProperty.getInstance();

            OrderModifierPropertyId relModelId = mapperOrderModifierProperty.createModelId(dtoOrderModifierProperty);
            // Passing the matched old child, or null on a miss, together with the precomputed id
            // means the child mapper skips createModelId, and on a hit it also skips procureModel.
            // The lookup depends on the equals and hashCode of the id type.
            IOrderModifierProperty modelOrderModifierProperty = mapperOrderModifierProperty.dtoToModel(dtoOrderModifierProperty, mapOfOrderModifierPropertyModelsById.get(relModelId), relModelId);
            argModel.addOrderModifierProperty(modelOrderModifierProperty);
        }
        // Returns the same model object that was filled in, whether it was supplied or procured.
        return argModel;
    }

    /**
     * Always starts from a new DTO; there is no public overload that fills an existing one.
     */
    public OrderModifier modelToDto(IOrderModifier argModel) throws Exception
    {
        return this.modelToDtoImpl( argModel, null );
    }

    protected OrderModifier modelToDtoImpl(IOrderModifier argModel, OrderModifier argDto) throws Exception
    {
        // A null model maps to a null DTO.
        if ( argModel == null ) {
            return null;
        }
        if (argDto == null) {
            // A new DTO is needed only when none is passed; a subclass can pass its own DTO to
            // fill.
            argDto = new OrderModifier();
        }

        // Map the parent mappers first, if any:
        super.modelToDtoImpl( argModel, argDto );

        // Extract the model's impl:
        OrderModifierDAO theDao = (OrderModifierDAO)((IDataModelImpl)argModel).getDAO();

        // Map specific properties:
        argDto.setOrganizationId(theDao.getOrganizationId());
        // Reads from the DAO, the same fields dtoToModelImpl writes, so a round trip keeps them.
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        argDto.setBusinessDate(theDao.getBusinessDate());
        argDto.setWorkstationId(theDao.getWorkstationId());
        argDto.setTransactionSequence(theDao.getTransactionSequence());
        argDto.setRetailTransactionLineItemSequence(theDao.getRetailTransactionLineItemSequence());
        argDto.setOrderId(theDao.getOrderId());
        argDto.setExternalOrderId(theDao.getExternalOrderId());
        argDto.setOrderType(theDao.getOrderType());
        argDto.setDetailType(theDao.getDetailType());
        argDto.setSequence(theDao.getSequence());
        argDto.setDetailLineNumber(theDao.getDetailLineNumber());

        // Map to-many relations:
        List<OrderModifierProperty> listOrderModifierProperty = new ArrayList<>();
        // Children are mapped in the order of the model's list, one MapperOrderModifierProperty
        // call per child.
        for (IOrderModifierProperty modelOrderModifierProperty : argModel.getProperties()) {
            listOrderModifierProperty.add(MapperOrderModifierProperty.getInstance().modelToDto(modelOrderModifierProperty));
        }
        // The DTO's property list is replaced with a new list rather than appended to, so a reused
        // DTO does not keep stale children.
        argDto.setProperties(listOrderModifierProperty);
        return argDto;
    }
}
