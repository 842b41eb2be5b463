/*
 * Extends the retail transaction line item mapping with the fields of an engagement line item:
 * item id entry method code, item id, unit price and an attached item. In both directions the
 * parent mapper handles the shared line item fields first, then these three DAO fields are copied
 * and the nested item is converted through MapperItem. The model key is a
 * RetailTransactionLineItemId built by the inherited createModelId.
 */
package dtv.xst.cleandtomapper.egt;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.egt.EngagementLineItem;
import dtv.xst.cleandto.itm.Item;
import dtv.xst.cleandtomapper.itm.MapperItem;
import dtv.xst.cleandtomapper.trl.MapperRetailTransactionLineItem;
import dtv.xst.dao.egt.IEngagementLineItem;
import dtv.xst.dao.egt.impl.EngagementLineItemDAO;
import dtv.xst.dao.itm.IItem;
import dtv.xst.dao.trl.RetailTransactionLineItemId;

import java.util.concurrent.atomic.AtomicReference;

public class  MapperEngagementLineItem extends
								MapperRetailTransactionLineItem {		
	
	private static AtomicReference<MapperEngagementLineItem> ATOMICINSTANCE = new AtomicReference<>();

	/**
	 * Lazy shared instance; if two threads race, compareAndSet keeps the first one stored, and
	 * every caller receives it.
	 */
	public static MapperEngagementLineItem getInstance() {
		MapperEngagementLineItem mapper = ATOMICINSTANCE.get();
		if (mapper == null) {
			mapper = new MapperEngagementLineItem();
			if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
				return ATOMICINSTANCE.get();
			}
		}
		return mapper;
	}
	
	  	public IEngagementLineItem dtoToModel(
				EngagementLineItem argDto
			) throws Exception {	
			return dtoToModel(argDto, null, null);
		}

		public IEngagementLineItem dtoToModel(
				EngagementLineItem argDto,
				IEngagementLineItem argModel,
				RetailTransactionLineItemId argModelId
			) throws Exception {	
   	            return dtoToModelImpl( argDto, argModel, argModelId );
        }

	
	protected IEngagementLineItem dtoToModelImpl(
					EngagementLineItem argDto,
					IEngagementLineItem argModel,
					RetailTransactionLineItemId argModelId
				)	
		throws Exception {	
		if (argDto == null) {
			return null;
		}
						    // createModelId is inherited from MapperRetailTransactionLineItem, so
						    // this line shares its key with the general line item.
						    RetailTransactionLineItemId modelId = argModelId != null ? argModelId : createModelId(argDto);
		    if (argModel == null) {
			        argModel = procureModel(modelId, IEngagementLineItem.class);
		    }
		   
		// The parent mapping runs first and the engagement fields are set after it, so these
		// setters override any overlap.
		super.dtoToModelImpl(argDto, argModel, modelId);

		
		EngagementLineItemDAO theDao = (EngagementLineItemDAO) ( (IDataModelImpl) argModel ).getDAO();
		
	                theDao.setItemIdEntryMethodCode( argDto.getItemIdEntryMethodCode() );
		                    theDao.setItemId( argDto.getItemId() );
		                    theDao.setUnitPrice( argDto.getUnitPrice() );
                													{
				// The model's item is replaced only when the DTO carries one; a null item leaves
				// whatever item the model already holds. The one-argument MapperItem call keys the
				// item model from the item DTO itself.
				Item child = argDto.getItem();
				if(child !=null ){
					argModel.setItem(MapperItem.getInstance().dtoToModel(child ));
				}
			}
					return argModel;
	}
	
	public EngagementLineItem modelToDto(	IEngagementLineItem argModel ) throws Exception {	
	            return modelToDtoImpl(argModel, null);
	}
	
		protected EngagementLineItem modelToDtoImpl(
				IEngagementLineItem argModel,
				EngagementLineItem argDto

			) throws Exception {
		if (argModel == null) {
			return null;
		}
						if (argDto == null) {
				argDto = new EngagementLineItem();
			}

		super.modelToDtoImpl(argModel, argDto);

		
		EngagementLineItemDAO theDao = (EngagementLineItemDAO) ( (IDataModelImpl) argModel ).getDAO();
		
		argDto.setItemIdEntryMethodCode( theDao.getItemIdEntryMethodCode() );
					argDto.setItemId( theDao.getItemId() );
					argDto.setUnitPrice( theDao.getUnitPrice() );
                													{
				// A null item on the model leaves the DTO's item unset, which for a DTO from
				// modelToDto means it stays at the new DTO's default.
				IItem child = argModel.getItem();
				if( child !=null ){
					argDto.setItem( MapperItem.getInstance().modelToDto( child ) );
				}
			}
				return argDto;
	}

	
	
}
