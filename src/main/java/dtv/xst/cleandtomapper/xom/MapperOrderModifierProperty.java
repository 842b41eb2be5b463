/*
 * Converts single order-modifier property records between the OrderModifierProperty DTO and its
 * persistence model. It is a leaf mapper with no child lists. MapperOrderModifier calls it for
 * each property of a modifier, passing the old model it matched by id, or null. Each direction
 * copies the key fields and then the typed value fields, after the base mapper has run.
 */
package dtv.xst.cleandtomapper.xom;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.xom.OrderModifierProperty;
import dtv.xst.dao.xom.IOrderModifierProperty;
import dtv.xst.dao.xom.OrderModifierPropertyId;
import dtv.xst.dao.xom.impl.OrderModifierPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperOrderModifierProperty extends AbstractCleanDTOMapper {

    /**
     * Shared instance slot, filled at most once by getInstance.
     */
    private static AtomicReference<MapperOrderModifierProperty> ATOMICINSTANCE = new AtomicReference<MapperOrderModifierProperty>();

    /**
     * Same lock-free lazy singleton as the other mappers: build a candidate, publish it with
     * compareAndSet, and on a lost race return whichever instance was stored first.
     */
    public static MapperOrderModifierProperty  getInstance(){
        MapperOrderModifierProperty _i = ATOMICINSTANCE.get();
        
        if ( _i == null ) {
            _i = new MapperOrderModifierProperty();
            if ( !ATOMICINSTANCE.compareAndSet(null, _i)  ) {
                return ATOMICINSTANCE.get();
            }
        }
        return _i;
    }

    public MapperOrderModifierProperty() {
        super();
    }

    /**
     * The key is the parent modifier's six identity fields plus the property code. Each property
     * of one modifier line is told apart only by its code, so two DTO properties with the same
     * code produce the same id.
     */
    public OrderModifierPropertyId createModelId(OrderModifierProperty argDto) throws Exception
    {
        OrderModifierPropertyId id = new OrderModifierPropertyId();

        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setBusinessDate(argDto.getBusinessDate());
        id.setWorkstationId(argDto.getWorkstationId());
        id.setTransactionSequence(argDto.getTransactionSequence());
        id.setRetailTransactionLineItemSequence(argDto.getRetailTransactionLineItemSequence());
        id.setPropertyCode(argDto.getPropertyCode());

        return id;
    }

    public IOrderModifierProperty dtoToModel(OrderModifierProperty argDto) throws Exception
    {
        return this.dtoToModel( argDto, null, null );
    }

    /**
     * MapperOrderModifier calls this form with an id it has already computed and the old child
     * model it matched, or null on a miss.
     */
    public IOrderModifierProperty dtoToModel(OrderModifierProperty argDto, IOrderModifierProperty argModel, OrderModifierPropertyId argModelId) throws Exception
    {
        return this.dtoToModelImpl( argDto, argModel, argModelId );
    }

    protected IOrderModifierProperty dtoToModelImpl(OrderModifierProperty argDto, IOrderModifierProperty argModel, OrderModifierPropertyId argModelId) throws Exception
    {
        // A null DTO yields null and nothing is procured.
        if ( argDto == null ) {
            return null;
        }

        // Calculate model id, if it was not supplied:
        OrderModifierPropertyId modelId = argModelId != null ? argModelId : this.createModelId(argDto);

        // Procure the model to map to, if it was not supplied:
        if (argModel == null) {
            // Reached only when the caller found no existing child with this id.
            argModel = this.procureModel(modelId, IOrderModifierProperty.class);
        }

        // Map the parent mappers first, if any:
        super.dtoToModelImpl( argDto, argModel, modelId );

        // Extract the model's impl:
        OrderModifierPropertyDAO theDao = (OrderModifierPropertyDAO)((IDataModelImpl)argModel).getDAO();

        // Map specific properties:
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setBusinessDate(argDto.getBusinessDate());
        theDao.setWorkstationId(argDto.getWorkstationId());
        theDao.setTransactionSequence(argDto.getTransactionSequence());
        theDao.setRetailTransactionLineItemSequence(argDto.getRetailTransactionLineItemSequence());
        // Written with the other key fields, so the DAO key matches modelId built from the same
        // DTO.
        theDao.setPropertyCode(argDto.getPropertyCode());
        // Type and the three value fields are copied as is; nothing here checks that the filled
        // value column matches the type.
        theDao.setType(argDto.getType());
        theDao.setStringValue(argDto.getStringValue());
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());

        // Returns the model that was passed in or procured; the caller adds it to the parent's
        // list.
        return argModel;
    }

    /**
     * Always produces a new DTO.
     */
    public OrderModifierProperty modelToDto(IOrderModifierProperty argModel) throws Exception
    {
        return this.modelToDtoImpl( argModel, null );
    }

    protected OrderModifierProperty modelToDtoImpl(IOrderModifierProperty argModel, OrderModifierProperty argDto) throws Exception
    {
        // A null model maps to a null DTO.
        if ( argModel == null ) {
            return null;
        }
        if (argDto == null) {
            // A new DTO is created only when the caller did not pass one to fill.
            argDto = new OrderModifierProperty();
        }

        // Map the parent mappers first, if any:
        super.modelToDtoImpl( argModel, argDto );

        // Extract the model's impl:
        OrderModifierPropertyDAO theDao = (OrderModifierPropertyDAO)((IDataModelImpl)argModel).getDAO();

        // Map specific properties:
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        argDto.setBusinessDate(theDao.getBusinessDate());
        argDto.setWorkstationId(theDao.getWorkstationId());
        argDto.setTransactionSequence(theDao.getTransactionSequence());
        argDto.setRetailTransactionLineItemSequence(theDao.getRetailTransactionLineItemSequence());
        argDto.setPropertyCode(theDao.getPropertyCode());
        argDto.setType(theDao.getType());
        argDto.setStringValue(theDao.getStringValue());
        argDto.setDateValue(theDao.getDateValue());
        argDto.setDecimalValue(theDao.getDecimalValue());

        // Returns the filled DTO with the key fields and every value column copied from the DAO.
        return argDto;
    }
}
