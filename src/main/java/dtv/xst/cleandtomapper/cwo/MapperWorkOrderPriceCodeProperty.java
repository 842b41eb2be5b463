package dtv.xst.cleandtomapper.cwo;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.cwo.WorkOrderPriceCodeProperty;
import dtv.xst.dao.cwo.IWorkOrderPriceCodeProperty;
import dtv.xst.dao.cwo.WorkOrderPriceCodePropertyId;
import dtv.xst.dao.cwo.impl.WorkOrderPriceCodePropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Mapper from {@link WorkOrderPriceCodeProperty} to {@link IWorkOrderPriceCodeProperty}.
 */
public class MapperWorkOrderPriceCodeProperty extends AbstractCleanDTOMapper {

   /**
    * Holds the one shared mapper; empty until the first getInstance call creates it.
    */
   private static AtomicReference<MapperWorkOrderPriceCodeProperty> ATOMICINSTANCE = new AtomicReference<>();

   /**
    * Returns the single instance of the mapper.
    */
   public static MapperWorkOrderPriceCodeProperty getInstance() {
      // Lazy creation without locking: racing threads may each build a mapper, but compareAndSet
      // stores only the first.
      MapperWorkOrderPriceCodeProperty mapper = ATOMICINSTANCE.get();
      if (mapper == null) {
         mapper = new MapperWorkOrderPriceCodeProperty();
         // Losing the race discards this thread's mapper so all callers share the stored instance.
         if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
            return ATOMICINSTANCE.get();
         }
      }
      return mapper;
   }

   /**
    * The ID combines organization ID, price code and property code; the parent mapper matches
    * existing children by this key.
    */
   public WorkOrderPriceCodePropertyId createModelId(WorkOrderPriceCodeProperty argDto) throws Exception {
      WorkOrderPriceCodePropertyId id = new WorkOrderPriceCodePropertyId();
      id.setOrganizationId(argDto.getOrganizationId());
      id.setPriceCode(argDto.getPriceCode());
      id.setPropertyCode(argDto.getPropertyCode());
      return id;
   }

   /**
    * Delegates to {@link #dtoToModel(WorkOrderPriceCodeProperty, IWorkOrderPriceCodeProperty, WorkOrderPriceCodePropertyId)},
    * providing <code>null</code> as the <code>argModel</code> and <code>argModelId</code> arguments.
    *
    * @see #dtoToModel(WorkOrderPriceCodeProperty, IWorkOrderPriceCodeProperty, WorkOrderPriceCodePropertyId)
    * @param argDto  the clean DTO
    * @return a new instance of {@link IWorkOrderPriceCodeProperty}
    * @throws Exception
    */
   public IWorkOrderPriceCodeProperty dtoToModel(WorkOrderPriceCodeProperty argDto) throws Exception {
      return dtoToModel(argDto, null, null);
   }

   /**
    * Copies data from the DTO {@link WorkOrderPriceCodeProperty} into the DAO exposed by the {@link IWorkOrderPriceCodeProperty}
    * <code>argModel</code> argument (allocates a new instance of {@link IWorkOrderPriceCodeProperty} if <code>argModel</code> is <code>null</code>).
    *
    * @see #dtoToModelImpl(WorkOrderPriceCodeProperty, IWorkOrderPriceCodeProperty, WorkOrderPriceCodePropertyId)
    * @param argDto  the clean DTO
    * @param argModel  the model to mutate, or <code>null</code> to allocate a new model
    * @param argModelId  a pre-constructed ID to use when procuring a new model, or <code>null</code> to allocate a new ID
    * @return <code>argModel</code> if it is provided, or a new instance of {@link IWorkOrderPriceCodeProperty}
    * @throws Exception
    */
   public IWorkOrderPriceCodeProperty dtoToModel(WorkOrderPriceCodeProperty argDto, IWorkOrderPriceCodeProperty argModel, WorkOrderPriceCodePropertyId argModelId) throws Exception {
      return dtoToModelImpl(argDto, argModel, argModelId);
   }

   /**
    * Implementation for copying data from the DTO {@link WorkOrderPriceCodeProperty} into the DAO exposed by the
    * {@link IWorkOrderPriceCodeProperty} <code>argModel</code> argument (allocates a new instance of
    * {@link IWorkOrderPriceCodeProperty} if <code>argModel</code> is <code>null</code> using the <code>argModelId</code>
    * argument, or a new instance of {@link WorkOrderPriceCodePropertyId} if <code>null</code>).
    *
    * @see #dtoToModel(WorkOrderPriceCodeProperty, IWorkOrderPriceCodeProperty, WorkOrderPriceCodePropertyId)
    * @param argDto  the clean DTO
    * @param argModel  the model to mutate, or <code>null</code> to allocate a new model
    * @param argModelId  a pre-constructed ID to use when procuring a new model, or <code>null</code> to allocate a new ID
    * @return <code>argModel</code> if it is provided, or a new instance of {@link IWorkOrderPriceCodeProperty}
    * @throws Exception
    */
   protected IWorkOrderPriceCodeProperty dtoToModelImpl(WorkOrderPriceCodeProperty argDto, IWorkOrderPriceCodeProperty argModel, WorkOrderPriceCodePropertyId argModelId) throws Exception {

      if (argDto == null) {
         return null;
      }

      // A caller-supplied ID wins; the parent passes the ID it built so the lookup key and the
      // procured model agree.
      WorkOrderPriceCodePropertyId modelId = (argModelId != null) ? argModelId : createModelId(argDto);
      if (argModel == null) {
         // Only procured when no existing child was found; otherwise the existing model is updated
         // in place.
         argModel = procureModel(modelId, IWorkOrderPriceCodeProperty.class);
      }
      // Base mapping runs first, so the field copies below overwrite anything it set on the same
      // fields.
      super.dtoToModelImpl(argDto, argModel, modelId);

      // Assumes the model is an IDataModelImpl backed by a WorkOrderPriceCodePropertyDAO;
      // otherwise the cast throws ClassCastException.
      WorkOrderPriceCodePropertyDAO theDao = (WorkOrderPriceCodePropertyDAO)((IDataModelImpl)argModel).getDAO();
      theDao.setOrganizationId(argDto.getOrganizationId());
      theDao.setPriceCode(argDto.getPriceCode());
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
    * Delegates to {@link #modelToDtoImpl(IWorkOrderPriceCodeProperty, WorkOrderPriceCodeProperty)}, providing <code>null</code> as
    * the <code>argDto</code> argument.
    *
    * @see #modelToDtoImpl(IWorkOrderPriceCodeProperty, WorkOrderPriceCodeProperty)
    * @param argModel  the model
    * @return a new instance of {@link WorkOrderPriceCodeProperty}
    * @throws Exception
    */
   public WorkOrderPriceCodeProperty modelToDto(IWorkOrderPriceCodeProperty argModel) throws Exception {
      return modelToDtoImpl(argModel, null);
   }

   /**
    * Implementation for copying data from the DAO exposed by the {@link IWorkOrderPriceCodeProperty} <code>argModel</code>
    * argument into the DTO {@link WorkOrderPriceCodeProperty} <code>argDto</code> argument (allocates a new instance of
    * {@link WorkOrderPriceCodeProperty} if <code>argDto</code> is <code>null</code>).
    *
    * @see #modelToDto(IWorkOrderPriceCodeProperty)
    * @param argModel  the model
    * @param argDto  the clean DTO to mutate, or <code>null</code> to allocate a new instance
    * @return <code>argDto</code> if it is provided, or a new instance of {@link WorkOrderPriceCodeProperty}
    * @throws Exception
    */
   protected WorkOrderPriceCodeProperty modelToDtoImpl(IWorkOrderPriceCodeProperty argModel, WorkOrderPriceCodeProperty argDto) throws Exception {

      if (argModel == null) {
         return null;
      }

      if (argDto == null) {
         argDto = new WorkOrderPriceCodeProperty();
      }
      super.modelToDtoImpl(argModel, argDto);

      // Same cast assumption as in dtoToModelImpl: the model must be backed by a
      // WorkOrderPriceCodePropertyDAO.
      WorkOrderPriceCodePropertyDAO theDao = (WorkOrderPriceCodePropertyDAO)((IDataModelImpl)argModel).getDAO();
      argDto.setOrganizationId(theDao.getOrganizationId());
      argDto.setPriceCode(theDao.getPriceCode());
      argDto.setPropertyCode(theDao.getPropertyCode());
      argDto.setType(theDao.getType());
      argDto.setStringValue(theDao.getStringValue());
      argDto.setDateValue(theDao.getDateValue());
      argDto.setDecimalValue(theDao.getDecimalValue());

      return argDto;
   }

}
