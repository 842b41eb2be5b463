/*
 * Maps non-physical items between clean DTOs and persistence models, adding three fields on top of
 * the item mapping inherited from MapperItem. The public entry points first dispatch on runtime
 * type: warranty items go to MapperWarrantyItem and tasks go to MapperTask. Only other
 * non-physical items reach this class's own implementation. That implementation runs MapperItem's
 * step and then copies display order, type code and subtype.
 */
package dtv.xst.cleandtomapper.itm;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.cwo.Task;
import dtv.xst.cleandto.itm.NonPhysicalItem;
import dtv.xst.cleandto.itm.WarrantyItem;
import dtv.xst.cleandtomapper.cwo.MapperTask;
import dtv.xst.dao.cwo.ITask;
import dtv.xst.dao.itm.INonPhysicalItem;
import dtv.xst.dao.itm.IWarrantyItem;
import dtv.xst.dao.itm.ItemId;
import dtv.xst.dao.itm.impl.NonPhysicalItemDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperNonPhysicalItem extends MapperItem {

   /**
    * This class keeps its own holder, separate from the one used by the MapperItem base class.
    */
   private static AtomicReference<MapperNonPhysicalItem> ATOMICINSTANCE = new AtomicReference<>();

   public static MapperNonPhysicalItem getInstance() {

      MapperNonPhysicalItem mapper = ATOMICINSTANCE.get();
      if (mapper == null) {
         mapper = new MapperNonPhysicalItem();
         if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
            return ATOMICINSTANCE.get();
         }
      }
      return mapper;
   }

   public INonPhysicalItem dtoToModel(NonPhysicalItem argDto) throws Exception {

      return dtoToModel(argDto, null, null);
   }

   public INonPhysicalItem dtoToModel(NonPhysicalItem argDto, INonPhysicalItem argModel, ItemId argModelId) throws Exception {

      // A null DTO matches neither instanceof test and reaches dtoToModelImpl, which returns null.
      if (argDto instanceof WarrantyItem) {
         // A non-null model that is not an IWarrantyItem fails this cast with ClassCastException;
         // a null model passes through unchanged.
         return MapperWarrantyItem.getInstance().dtoToModel((WarrantyItem) argDto, (IWarrantyItem) argModel, argModelId);
      } else if (argDto instanceof Task) {
         return MapperTask.getInstance().dtoToModel((Task) argDto, (ITask) argModel, argModelId);
      }
      return dtoToModelImpl(argDto, argModel, argModelId);
   }

   protected INonPhysicalItem dtoToModelImpl(NonPhysicalItem argDto, INonPhysicalItem argModel, ItemId argModelId) throws Exception {

      if (argDto == null) {
         return null;
      }
      // createModelId is inherited, since this class defines none.
      ItemId modelId = (argModelId != null ? argModelId : createModelId(argDto));
      if (argModel == null) {
         argModel = procureModel(modelId, INonPhysicalItem.class);
      }
      // MapperItem's step runs first, and the three non-physical fields are then written onto the
      // same DAO.
      super.dtoToModelImpl(argDto, argModel, modelId);
      NonPhysicalItemDAO theDao = (NonPhysicalItemDAO) (Object) ((IDataModelImpl) argModel).getDAO();
      theDao.setDisplayOrder(argDto.getDisplayOrder());
      theDao.setNonPhysicalItemTypeCode(argDto.getNonPhysicalItemTypeCode());
      theDao.setNonPhysicalItemSubtype(argDto.getNonPhysicalItemSubtype());
      return argModel;
   }

   public NonPhysicalItem modelToDto(INonPhysicalItem argModel) throws Exception {

      // The subtype checks come first, so a warranty or task model is converted into its own DTO
      // type instead of a plain NonPhysicalItem.
      if (argModel instanceof IWarrantyItem) {
         return MapperWarrantyItem.getInstance().modelToDto((IWarrantyItem) argModel);
      } else if (argModel instanceof ITask) {
         return MapperTask.getInstance().modelToDto((ITask) argModel);
      }
      return modelToDtoImpl(argModel, null);
   }

   protected NonPhysicalItem modelToDtoImpl(INonPhysicalItem argModel, NonPhysicalItem argDto) throws Exception {

      if (argModel == null) {
         return null;
      }
      if (argDto == null) {
         // modelToDto always passes null here, so each call builds a new DTO.
         argDto = new NonPhysicalItem();
      }
      super.modelToDtoImpl(argModel, argDto);
      NonPhysicalItemDAO theDao = (NonPhysicalItemDAO) (Object) ((IDataModelImpl) argModel).getDAO();
      argDto.setDisplayOrder(theDao.getDisplayOrder());
      argDto.setNonPhysicalItemTypeCode(theDao.getNonPhysicalItemTypeCode());
      argDto.setNonPhysicalItemSubtype(theDao.getNonPhysicalItemSubtype());
      return argDto;
   }
}
