package dtv.xst.cleandtomapper.cwo;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.cwo.WorkOrderPricingProperty;
import dtv.xst.dao.cwo.IWorkOrderPricingProperty;
import dtv.xst.dao.cwo.WorkOrderPricingPropertyId;
import dtv.xst.dao.cwo.impl.WorkOrderPricingPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Mapper from {@link WorkOrderPricingProperty} to {@link IWorkOrderPricingProperty}.
 */
public class MapperWorkOrderPricingProperty extends AbstractCleanDTOMapper {

   /**
    * Holds the one shared mapper; empty until the first getInstance call creates it.
    */
   private static AtomicReference<MapperWorkOrderPricingProperty> ATOMICINSTANCE = new AtomicReference<>();

   /**
    * Returns the single instance of the mapper.
    */
   public static MapperWorkOrderPricingProperty getInstance() {
      // Lazy creation without locking: racing threads may each build a mapper, but compareAndSet
      // stores only the first.
      MapperWorkOrderPricingProperty mapper = ATOMICINSTANCE.get();
      if (mapper == null) {
         mapper = new MapperWorkOrderPricingProperty();
         // Losing the race discards this thread's mapper so all callers share the stored instance.
         if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
            return ATOMICINSTANCE.get();
         }
      }
      return mapper;
   }

   /**
    * The ID combines organization ID, price code, item ID and property code; the parent mapper
    * matches existing children by this key.
    */
   public WorkOrderPricingPropertyId createModelId(WorkOrderPricingProperty argDto) throws Exception {
      WorkOrderPricingPropertyId id = new WorkOrderPricingPropertyId();
      id.setOrganizationId(argDto.getOrganizationId());
      id.setPriceCode(argDto.getPriceCode());
      id.setItemId(argDto.getItemId());
      id.setPropertyCode(argDto.getPropertyCode());
      return id;
   }

   /**
    * Delegates to {@link #dtoToModel(WorkOrderPricingProperty, IWorkOrderPricingProperty, WorkOrderPricingPropertyId)},
    * providing <code>null</code> as the <code>argModel</code> and <code>argModelId</code> arguments.
    *
    * @see #dtoToModel(WorkOrderPricingProperty, IWorkOrderPricingProperty, WorkOrderPricingPropertyId)
    * @param argDto  the clean DTO
    * @return a new instance of {@link IWorkOrderPricingProperty}
    * @throws Exception
    */
   public IWorkOrderPricingProperty dtoToModel(WorkOrderPricingProperty argDto) throws Exception {
      return dtoToModel(argDto, null, null);
   }

   /**
    * Copies data from the DTO {@link WorkOrderPricingProperty} into the DAO exposed by the {@link IWorkOrderPricingProperty}
    * <code>argModel</code> argument (allocates a new instance of {@link IWorkOrderPricingProperty} if <code>argModel</code> is <code>null</code>).
    *
    * @see #dtoToModelImpl(WorkOrderPricingProperty, IWorkOrderPricingProperty, WorkOrderPricingPropertyId)
    * @param argDto  the clean DTO
    * @param argModel  the model to mutate, or <code>null</code> to allocate a new model
    * @param argModelId  a pre-constructed ID to use when procuring a new model, or <code>null</code> to allocate a new ID
    * @return <code>argModel</code> if it is provided, or a new instance of {@link IWorkOrderPricingProperty}
    * @throws Exception
    */
   public IWorkOrderPricingProperty dtoToModel(WorkOrderPricingProperty argDto, IWorkOrderPricingProperty argModel, WorkOrderPricingPropertyId argModelId) throws Exception {
      return dtoToModelImpl(argDto, argModel, argModelId);
   }

   /**
    * Implementation for copying data from the DTO {@link WorkOrderPricingProperty} into the DAO exposed by the
    * {@link IWorkOrderPricingProperty} <code>argModel</code> argument (allocates a new instance of
    * {@link IWorkOrderPricingProperty} if <code>argModel</code> is <code>null</code> using the <code>argModelId</code>
    * argument, or a new instance of {@link WorkOrderPricingPropertyId} if <code>null</code>).
    *
    * @see #dtoToModel(WorkOrderPricingProperty, IWorkOrderPricingProperty, WorkOrderPricingPropertyId)
    * @param argDto  the clean DTO
    * @param argModel  the model to mutate, or <code>null</code> to allocate a new model
    * @param argModelId  a pre-constructed ID to use when procuring a new model, or <code>null</code> to allocate a new ID
    * @return <code>argModel</code> if it is provided, or a new instance of {@link IWorkOrderPricingProperty}
    * @throws Exception
    */
   protected IWorkOrderPricingProperty dtoToModelImpl(WorkOrderPricingProperty argDto, IWorkOrderPricingProperty argModel, WorkOrderPricingPropertyId argModelId) throws Exception {

      if (argDto == null) {
         return null;
      }

      // A caller-supplied ID wins; the parent passes the ID it built so the lookup key and the
      // procured model agree.
      WorkOrderPricingPropertyId modelId = (argModelId != null) ? argModelId : createModelId(argDto);
      if (argModel == null) {
         // Only procured when no existing child was found; otherwise the existing model is updated
         // in place.
         argModel = procureModel(modelId, IWorkOrderPricingProperty.class);
      }
      // Base mapping runs first, so the field copies below overwrite anything it set on the same
      // fields.
      super.dtoToModelImpl(argDto, argModel, modelId);

      // Assumes the model is an IDataModelImpl backed by a WorkOrderPricingPropertyDAO; otherwise
      // the cast throws ClassCastException.
      WorkOrderPricingPropertyDAO theDao = (WorkOrderPricingPropertyDAO)((IDataModelImpl)argModel).getDAO();
      theDao.setOrganizationId(argDto.getOrganizationId());
      theDao.setPriceCode(argDto.getPriceCode());
      theDao.setItemId(argDto.getItemId());
      theDao.setPropertyCode(argDto.getPropertyCode());
      // Type and all three value fields are copied as they are, including nulls; nothing here
      // checks that the value matches the type.
      theDao.setType(argDto.getType());
      theDao.setStringValue(argDto.getStringValue());
      theDao.setDateValue(argDto.getDateValue());
      theDao.setDecimalValue(argDto.getDecimalValue());

      return argModel;
   }

   /**
    * Delegates to {@link #modelToDtoImpl(IWorkOrderPricingProperty, WorkOrderPricingProperty)}, providing <code>null</code> as
    * the <code>argDto</code> argument.
    *
    * @see #modelToDtoImpl(IWorkOrderPricingProperty, WorkOrderPricingProperty)
    * @param argModel  the model
    * @return a new instance of {@link WorkOrderPricingProperty}
    * @throws Exception
    */
   public WorkOrderPricingProperty modelToDto(IWorkOrderPricingProperty argModel) throws Exception {
      return modelToDtoImpl(argModel, null);
   }

   /**
    * Implementation for copying data from the DAO exposed by the {@link IWorkOrderPricingProperty} <code>argModel</code>
    * argument into the DTO {@link WorkOrderPricingProperty} <code>argDto</code> argument (allocates a new instance of
    * {@link WorkOrderPricingProperty} if <code>argDto</code> is <code>null</code>).
    *
    * @see #modelToDto(IWorkOrderPricingProperty)
    * @param argModel  the model
    * @param argDto  the clean DTO to mutate, or <code>null</code> to allocate a new instance
    * @return <code>argDto</code> if it is provided, or a new instance of {@link WorkOrderPricingProperty}
    * @throws Exception
    */
   protected WorkOrderPricingProperty modelToDtoImpl(IWorkOrderPricingProperty argModel, WorkOrderPricingProperty argDto) throws Exception {

      if (argModel == null) {
         return null;
      }

      if (argDto == null) {
         argDto = new WorkOrderPricingProperty();
      }
      super.modelToDtoImpl(argModel, argDto);

      // Same cast assumption as in dtoToModelImpl: the model must be backed by a
      // WorkOrderPricingPropertyDAO.
      WorkOrderPricingPropertyDAO theDao = (WorkOrderPricingPropertyDAO)((IDataModelImpl)argModel).getDAO();
      argDto.setOrganizationId(theDao.getOrganizationId());
      argDto.setPriceCode(theDao.getPriceCode());
      argDto.setItemId(theDao.getItemId());
      argDto.setPropertyCode(theDao.getPropertyCode());
      argDto.setType(theDao.getType());
      argDto.setStringValue(theDao.getStringValue());
      argDto.setDateValue(theDao.getDateValue());
      argDto.setDecimalValue(theDao.getDecimalValue());

      return argDto;
   }

}
